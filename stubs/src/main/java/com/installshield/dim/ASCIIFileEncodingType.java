// Stand-in for the installer IDE's DIM library: the encoding of a file an ASCII file update
// changes.
package com.installshield.dim;

public class ASCIIFileEncodingType extends DimType {

	public static final ASCIIFileEncodingType USE_SYSTEM = new ASCIIFileEncodingType("useSystem");
	public static final ASCIIFileEncodingType ISO_8859_1 = new ASCIIFileEncodingType("ISO-8859-1");
	public static final ASCIIFileEncodingType UTF_8 = new ASCIIFileEncodingType("UTF-8");
	public static final ASCIIFileEncodingType UTF_16 = new ASCIIFileEncodingType("UTF-16");
	public static final ASCIIFileEncodingType UTF_16BE = new ASCIIFileEncodingType("UTF-16BE");
	public static final ASCIIFileEncodingType UTF_16LE = new ASCIIFileEncodingType("UTF-16LE");
	public static final ASCIIFileEncodingType UTF_ASCII = new ASCIIFileEncodingType("US-ASCII");

	private ASCIIFileEncodingType(String xmlString) {
		super(xmlString);
	}
}
