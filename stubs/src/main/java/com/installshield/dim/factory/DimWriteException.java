// Stand-in for the installer IDE's DIM library: thrown when a DIM or manifest cannot be written.
package com.installshield.dim.factory;

import com.installshield.dim.DimException;

public class DimWriteException extends DimException {

	public DimWriteException(String message) {
		super(message);
	}
}
