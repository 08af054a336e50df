// Stand-in for the installer IDE's DIM library: a build or runtime variable of a DIM.
package com.installshield.dim.impl;

import com.installshield.dim.IDimBuildVariable;
import com.installshield.dim.IDimRuntimeVariable;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimVariableImpl extends DimEntry implements IDimBuildVariable, IDimRuntimeVariable {

	private String kind;
	private String name;
	private String value;

	/**
	 * kind is the element name: buildVariable or runtimeVariable.
	 */
	DimVariableImpl(String kind, String name, String value) {
		this.kind = kind;
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement(kind);
		attribute(writer, "name", name);
		attribute(writer, "value", value);
		writer.writeEndElement();
	}
}
