// Stand-in for the installer IDE's DIM library: a set of environment variables a DIM changes.
package com.installshield.dim.impl;

import com.installshield.dim.IDimEnvironmentVariable;
import com.installshield.dim.IDimEnvironmentVariableSet;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimEnvironmentVariableSetImpl extends DimConfigurationSetImpl implements
		IDimEnvironmentVariableSet {

	private String id;
	private Vector variables = new Vector();

	DimEnvironmentVariableSetImpl(String id) {
		this.id = id;
	}

	String getId() {
		return id;
	}

	public IDimEnvironmentVariable createEnvironmentVariable(String name, String value) {
		DimEnvironmentVariableImpl var = new DimEnvironmentVariableImpl(name, value);
		variables.add(var);
		return var;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("environmentVariableSet");
		attribute(writer, "id", id);
		writeConfiguration(writer);
		for (int i = 0; i < variables.size(); i++) {
			((DimEnvironmentVariableImpl) variables.get(i)).write(writer);
		}
		writer.writeEndElement();
	}
}
