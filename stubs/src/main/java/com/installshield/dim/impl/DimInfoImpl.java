// Stand-in for the installer IDE's DIM library: the name, author, company and version of a DIM.
package com.installshield.dim.impl;

import com.installshield.dim.IDimInfo;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimInfoImpl extends DimEntry implements IDimInfo {

	private String name;
	private String author;
	private String company;
	private String[] version;

	DimInfoImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setVersion(String major, String minor, String revision, String build) {
		version = new String[] { major, minor, revision, build };
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("info");
		element(writer, "name", name);
		element(writer, "author", author);
		element(writer, "company", company);
		if ( version != null ) {
			writer.writeStartElement("version");
			attribute(writer, "major", version[0]);
			attribute(writer, "minor", version[1]);
			attribute(writer, "revision", version[2]);
			attribute(writer, "build", version[3]);
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}
}
