// Stand-in for the installer IDE's DIM library: the Windows registry data sets of a DIM.
package com.installshield.dim.impl;

import com.installshield.dim.IDimWindowsRegistry;
import com.installshield.dim.IDimWindowsRegistryDataSet;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimWindowsRegistryImpl extends DimEntry implements IDimWindowsRegistry {

	private Vector sets = new Vector();

	public IDimWindowsRegistryDataSet createWindowsRegistryDataSet(String registryFile) {
		DimWindowsRegistryDataSetImpl set = new DimWindowsRegistryDataSetImpl(registryFile);
		sets.add(set);
		return set;
	}

	public String generateRelativePath(String path, boolean nameOnly, String baseDirectory) {
		return DimFileSetImpl.relativePath(path);
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writeAll("windowsRegistry", sets, writer);
	}
}
