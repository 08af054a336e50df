// Stand-in for the installer IDE's DIM library: what an ASCII file delete-text action deletes.
package com.installshield.dim;

public class ASCIIDeleteTextOperationType extends DimType {

	public static final ASCIIDeleteTextOperationType DELETE_LINE = new ASCIIDeleteTextOperationType("deleteLine");
	public static final ASCIIDeleteTextOperationType DELETE_TOKEN = new ASCIIDeleteTextOperationType("deleteToken");

	private ASCIIDeleteTextOperationType(String xmlString) {
		super(xmlString);
	}
}
