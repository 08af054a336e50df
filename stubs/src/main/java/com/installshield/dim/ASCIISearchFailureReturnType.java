// Stand-in for the installer IDE's DIM library: where an ASCII file search leaves the position
// when it finds nothing.
package com.installshield.dim;

public class ASCIISearchFailureReturnType extends DimType {

	public static final ASCIISearchFailureReturnType START_OF_FILE = new ASCIISearchFailureReturnType("startOfFile");
	public static final ASCIISearchFailureReturnType END_OF_FILE = new ASCIISearchFailureReturnType("endOfFile");
	public static final ASCIISearchFailureReturnType NO_ACTION = new ASCIISearchFailureReturnType("noAction");

	private ASCIISearchFailureReturnType(String xmlString) {
		super(xmlString);
	}
}
