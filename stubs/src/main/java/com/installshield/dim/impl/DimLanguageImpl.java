// Stand-in for the installer IDE's DIM library: a language a DIM supports.
package com.installshield.dim.impl;

import com.installshield.dim.IDimLanguage;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimLanguageImpl extends DimEntry implements IDimLanguage {

	private String id;
	private String language;
	private String country;
	private String variant;

	DimLanguageImpl(String id, String language, String country, String variant) {
		this.id = id;
		this.language = language;
		this.country = country;
		this.variant = variant;
	}

	String getId() {
		return id;
	}

	public String getName() {
		String name = language;
		if ( country != null && country.length() > 0 ) {
			name = name + "_" + country;
		}
		if ( variant != null && variant.length() > 0 ) {
			name = name + "_" + variant;
		}
		return name;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("language");
		attribute(writer, "id", id);
		attribute(writer, "code", language);
		attribute(writer, "country", country);
		attribute(writer, "variant", variant);
		writer.writeEndElement();
	}
}
