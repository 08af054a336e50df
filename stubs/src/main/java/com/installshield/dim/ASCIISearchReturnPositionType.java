// Stand-in for the installer IDE's DIM library: where an ASCII file search leaves the position
// when it finds its tokens.
package com.installshield.dim;

public class ASCIISearchReturnPositionType extends DimType {

	public static final ASCIISearchReturnPositionType START_OF_LINE = new ASCIISearchReturnPositionType("startOfLine");
	public static final ASCIISearchReturnPositionType END_OF_LINE = new ASCIISearchReturnPositionType("endOfLine");
	public static final ASCIISearchReturnPositionType START_OF_FIRST_TOKEN = new ASCIISearchReturnPositionType("startOfFirstToken");
	public static final ASCIISearchReturnPositionType START_OF_LAST_TOKEN = new ASCIISearchReturnPositionType("startOfLastToken");
	public static final ASCIISearchReturnPositionType END_OF_LAST_TOKEN = new ASCIISearchReturnPositionType("endOfLastToken");

	private ASCIISearchReturnPositionType(String xmlString) {
		super(xmlString);
	}
}
