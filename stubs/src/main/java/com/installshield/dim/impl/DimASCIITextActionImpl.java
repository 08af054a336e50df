// Stand-in for the installer IDE's DIM library: one action of an ASCII file update sequence
// (search, add, replace or delete text).
package com.installshield.dim.impl;

import com.installshield.dim.ASCIIAddTextOperationType;
import com.installshield.dim.ASCIIDeleteTextOperationType;
import com.installshield.dim.ASCIIReplaceTextOperationType;
import com.installshield.dim.ASCIISearchFailureReturnType;
import com.installshield.dim.ASCIISearchOccurrenceFrequencyType;
import com.installshield.dim.ASCIISearchReturnPositionType;
import com.installshield.dim.ASCIIUpdatePositionType;
import com.installshield.dim.DimType;
import com.installshield.dim.IDimASCIIAddTextAction;
import com.installshield.dim.IDimASCIIDeleteTextAction;
import com.installshield.dim.IDimASCIIReplaceTextAction;
import com.installshield.dim.IDimASCIISearchTextAction;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimASCIITextActionImpl extends DimEntry implements IDimASCIISearchTextAction,
		IDimASCIIAddTextAction, IDimASCIIReplaceTextAction, IDimASCIIDeleteTextAction {

	// the element name: searchText, addText, replaceText or deleteText
	private String kind;
	private DimType operation;
	private DimType position;
	private String oldText;
	// the tokens of a search, the text of an add or delete, the new text of a replace
	private Vector items = new Vector();
	private boolean caseSensitive;
	private boolean ignoreCommentLines;
	private DimType returnPosition;
	private DimType occurrenceFrequency;
	private DimType failureReturn;

	DimASCIITextActionImpl(String kind) {
		this.kind = kind;
	}

	void setOldText(String oldText) {
		this.oldText = oldText;
	}

	public void setOperationType(ASCIIAddTextOperationType type) {
		operation = type;
	}

	public void setOperationType(ASCIIReplaceTextOperationType type) {
		operation = type;
	}

	public void setOperationType(ASCIIDeleteTextOperationType type) {
		operation = type;
	}

	public void setPositionType(ASCIIUpdatePositionType type) {
		position = type;
	}

	public void addTextItem(String text) {
		items.add(text);
	}

	public void addNewTextItem(String text) {
		items.add(text);
	}

	public void addToken(String token) {
		items.add(token);
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	public void setIgnoreCommentLines(boolean ignore) {
		ignoreCommentLines = ignore;
	}

	public void setReturnPositionType(ASCIISearchReturnPositionType type) {
		returnPosition = type;
	}

	public void setOccurrenceFrequencyType(ASCIISearchOccurrenceFrequencyType type) {
		occurrenceFrequency = type;
	}

	public void setFailureReturnType(ASCIISearchFailureReturnType type) {
		failureReturn = type;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement(kind);
		attribute(writer, "operation", operation);
		attribute(writer, "position", position);
		String itemName = "text";
		if ( kind.equals("searchText") ) {
			attribute(writer, "caseSensitive", String.valueOf(caseSensitive));
			attribute(writer, "ignoreCommentLines", String.valueOf(ignoreCommentLines));
			attribute(writer, "returnPosition", returnPosition);
			attribute(writer, "occurrenceFrequency", occurrenceFrequency);
			attribute(writer, "failureReturn", failureReturn);
			itemName = "token";
		}
		else if ( kind.equals("replaceText") ) {
			element(writer, "oldText", oldText);
			itemName = "newText";
		}
		for (int i = 0; i < items.size(); i++) {
			element(writer, itemName, (String) items.get(i));
		}
		writer.writeEndElement();
	}
}
