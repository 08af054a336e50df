// Stand-in for the installer IDE's DIM library: an environment variable a DIM changes.
package com.installshield.dim.impl;

import com.installshield.dim.EnvironmentVariableOperationType;
import com.installshield.dim.IDimEnvironmentVariable;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimEnvironmentVariableImpl extends DimEntry implements IDimEnvironmentVariable {

	private String name;
	private String value;
	private EnvironmentVariableOperationType operation = EnvironmentVariableOperationType.REPLACE;

	DimEnvironmentVariableImpl(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public void setOperation(EnvironmentVariableOperationType operation) {
		this.operation = operation;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("environmentVariable");
		attribute(writer, "name", name);
		attribute(writer, "value", value);
		attribute(writer, "operation", operation);
		writer.writeEndElement();
	}
}
