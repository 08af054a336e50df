// Stand-in for the installer IDE's DIM library: the failure of a DIM operation.
package com.installshield.dim;

public class DimException extends Exception {

	public DimException(String message) {
		super(message);
	}
}
