// Stand-in for the installer IDE's DIM library: the file sets and ASCII file updates of a DIM.
package com.installshield.dim.impl;

import com.installshield.dim.IDimASCIIFileUpdateSet;
import com.installshield.dim.IDimFileSet;
import com.installshield.dim.IDimFileSystem;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimFileSystemImpl extends DimEntry implements IDimFileSystem {

	private Vector sets = new Vector();

	public IDimFileSet createFileSet() {
		DimFileSetImpl set = new DimFileSetImpl();
		sets.add(set);
		return set;
	}

	public IDimASCIIFileUpdateSet createASCIIFileUpdateSet(String filePath) {
		DimASCIIFileUpdateSetImpl set = new DimASCIIFileUpdateSetImpl(filePath);
		sets.add(set);
		return set;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writeAll("fileSystem", sets, writer);
	}
}
