// Stand-in for the installer IDE's DIM library: a part of a DIM that writes itself into the DIM
// file, with the small helpers the parts write with.
package com.installshield.dim.impl;

import com.installshield.dim.DimType;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

abstract class DimEntry {

	abstract void write(DimXmlTextWriterImpl writer) throws DimWriteException;

	/**
	 * Writes an element named name holding each entry of the vector.
	 */
	static void writeAll(String name, Vector entries, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		writer.writeStartElement(name);
		for (int i = 0; i < entries.size(); i++) {
			((DimEntry) entries.get(i)).write(writer);
		}
		writer.writeEndElement();
	}

	/**
	 * Writes the attribute only when it has a value.
	 */
	static void attribute(DimXmlTextWriterImpl writer, String name, String value)
			throws DimWriteException {
		if ( value != null ) {
			writer.writeRequiredAttributeString(name, value);
		}
	}

	static void attribute(DimXmlTextWriterImpl writer, String name, DimType value)
			throws DimWriteException {
		if ( value != null ) {
			writer.writeRequiredAttributeString(name, value.getXmlString());
		}
	}

	static void element(DimXmlTextWriterImpl writer, String name, String text)
			throws DimWriteException {
		writer.writeStartElement(name);
		writer.writeString(text);
		writer.writeEndElement();
	}
}
