// Stand-in for the installer IDE's DIM library: the XML text writer that DIM files and project
// manifests are written with. Elements are opened and closed in order into a DOM document;
// attributes go on the element opened last (also after its children); writeXmlFile saves the
// document as indented UTF-8 XML.
package com.installshield.dim.factory;

import java.io.File;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DimXmlTextWriterImpl {

	private static final String XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";

	private Document doc;
	private Element current;

	public DimXmlTextWriterImpl(Document doc) {
		this.doc = doc;
	}

	public void writeStartElement(String name) throws DimWriteException {
		try {
			Element element = doc.createElement(name);
			if ( current == null ) {
				doc.appendChild(element);
			}
			else {
				current.appendChild(element);
			}
			current = element;
		}
		catch (DOMException e) {
			throw new DimWriteException("Cannot start element " + name + ": " + e.getMessage());
		}
	}

	public void writeEndElement() throws DimWriteException {
		if ( current == null ) {
			throw new DimWriteException("No open element to end");
		}
		Node parent = current.getParentNode();
		current = (parent instanceof Element) ? (Element) parent : null;
	}

	/**
	 * Adds text to the open element; a null text adds nothing.
	 */
	public void writeString(String text) throws DimWriteException {
		if ( current == null ) {
			throw new DimWriteException("No open element for text");
		}
		if ( text != null ) {
			current.appendChild(doc.createTextNode(text));
		}
	}

	public void writeRequiredAttributeString(String name, String value) throws DimWriteException {
		writeRequiredAttributeString(null, name, null, value);
	}

	/**
	 * Writes prefix:localName="value". With the prefix "xmlns" the attribute declares a
	 * namespace prefix; a null value is refused, the attribute being required.
	 */
	public void writeRequiredAttributeString(String prefix, String localName, String namespace,
			String value) throws DimWriteException {
		if ( current == null ) {
			throw new DimWriteException("No open element for attribute " + localName);
		}
		if ( value == null ) {
			throw new DimWriteException("Required attribute " + localName + " of "
					+ current.getTagName() + " has no value");
		}
		try {
			if ( prefix == null ) {
				current.setAttribute(localName, value);
			}
			else if ( prefix.equals("xmlns") ) {
				current.setAttributeNS(XMLNS_NAMESPACE, prefix + ":" + localName, value);
			}
			else {
				current.setAttributeNS(namespace, prefix + ":" + localName, value);
			}
		}
		catch (DOMException e) {
			throw new DimWriteException("Cannot write attribute " + localName + ": " + e.getMessage());
		}
	}

	public void writeRequiredAttributeBoolean(String name, boolean value) throws DimWriteException {
		writeRequiredAttributeString(name, String.valueOf(value));
	}

	public void writeXmlFile(String path) throws DimWriteException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			transformer.transform(new DOMSource(doc), new StreamResult(new File(path)));
		}
		catch (Exception e) {
			throw new DimWriteException("Cannot write " + path + ": " + e.getMessage());
		}
	}
}
