// Stand-in for the installer IDE's DIM library: thrown when a DIM already holds an entry with the
// given key.
package com.installshield.dim;

public class DuplicateKeyException extends DimException {

	public DuplicateKeyException(String message) {
		super(message);
	}
}
