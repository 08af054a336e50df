// Stand-in for the installer IDE's DIM library: where an ASCII file add-text action adds its
// text.
package com.installshield.dim;

public class ASCIIUpdatePositionType extends DimType {

	public static final ASCIIUpdatePositionType START_OF_FILE = new ASCIIUpdatePositionType("startOfFile");
	public static final ASCIIUpdatePositionType AT_LAST_SEARCH_POSITION = new ASCIIUpdatePositionType("atLastSearchPosition");
	public static final ASCIIUpdatePositionType END_OF_FILE = new ASCIIUpdatePositionType("endOfFile");

	private ASCIIUpdatePositionType(String xmlString) {
		super(xmlString);
	}
}
