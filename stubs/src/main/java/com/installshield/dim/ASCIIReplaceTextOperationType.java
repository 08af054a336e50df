// Stand-in for the installer IDE's DIM library: what an ASCII file replace-text action replaces.
package com.installshield.dim;

public class ASCIIReplaceTextOperationType extends DimType {

	public static final ASCIIReplaceTextOperationType REPLACE_LINE = new ASCIIReplaceTextOperationType("replaceLine");
	public static final ASCIIReplaceTextOperationType REPLACE_TOKEN = new ASCIIReplaceTextOperationType("replaceToken");

	private ASCIIReplaceTextOperationType(String xmlString) {
		super(xmlString);
	}
}
