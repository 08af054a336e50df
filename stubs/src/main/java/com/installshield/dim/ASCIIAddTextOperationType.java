// Stand-in for the installer IDE's DIM library: what an ASCII file add-text action adds.
package com.installshield.dim;

public class ASCIIAddTextOperationType extends DimType {

	public static final ASCIIAddTextOperationType ADD_LINE = new ASCIIAddTextOperationType("addLine");
	public static final ASCIIAddTextOperationType ADD_TOKEN = new ASCIIAddTextOperationType("addToken");
	public static final ASCIIAddTextOperationType ADD_COMMENT = new ASCIIAddTextOperationType("addComment");
	public static final ASCIIAddTextOperationType ADD_COMMENT_LINE = new ASCIIAddTextOperationType("addCommentLine");

	private ASCIIAddTextOperationType(String xmlString) {
		super(xmlString);
	}
}
