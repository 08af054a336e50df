// Stand-in for the installer IDE's DIM library: the common base of its type constants
// (one fixed instance per value, each known by the name it has in a DIM file).
package com.installshield.dim;

public abstract class DimType {

	private String xmlString;

	protected DimType(String xmlString) {
		this.xmlString = xmlString;
	}

	public String getXmlString() {
		return xmlString;
	}
}
