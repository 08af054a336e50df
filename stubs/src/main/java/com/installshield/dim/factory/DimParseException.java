// Stand-in for the installer IDE's DIM library: thrown when a DIM file cannot be read.
package com.installshield.dim.factory;

import com.installshield.dim.DimException;

public class DimParseException extends DimException {

	public DimParseException(String message) {
		super(message);
	}
}
