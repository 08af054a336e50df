// Stand-in for the installer IDE's DIM library: the registry data a DIM installs from a .reg
// file.
package com.installshield.dim.impl;

import com.installshield.dim.IDimWindowsRegistryDataSet;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimWindowsRegistryDataSetImpl extends DimConfigurationSetImpl implements
		IDimWindowsRegistryDataSet {

	private String registryFile;

	DimWindowsRegistryDataSetImpl(String registryFile) {
		this.registryFile = registryFile;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("windowsRegistryDataSet");
		attribute(writer, "registryFile", registryFile);
		writeConfiguration(writer);
		writer.writeEndElement();
	}
}
