// Stand-in for the installer IDE's DIM library: the environment variable sets of a DIM.
package com.installshield.dim.impl;

import com.installshield.dim.DuplicateKeyException;
import com.installshield.dim.IDimEnvironment;
import com.installshield.dim.IDimEnvironmentVariableSet;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimEnvironmentImpl extends DimEntry implements IDimEnvironment {

	private Vector sets = new Vector();

	public IDimEnvironmentVariableSet createEnvironmentVariableSet(String id)
			throws DuplicateKeyException {
		for (int i = 0; i < sets.size(); i++) {
			if ( ((DimEnvironmentVariableSetImpl) sets.get(i)).getId().equals(id) ) {
				throw new DuplicateKeyException("The DIM already has an environment variable set " + id);
			}
		}
		DimEnvironmentVariableSetImpl set = new DimEnvironmentVariableSetImpl(id);
		sets.add(set);
		return set;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writeAll("environment", sets, writer);
	}
}
