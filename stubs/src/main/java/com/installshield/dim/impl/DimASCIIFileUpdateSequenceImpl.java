// Stand-in for the installer IDE's DIM library: the ordered text actions run on a file at
// install or at uninstall.
package com.installshield.dim.impl;

import com.installshield.dim.ASCIIDeleteTextOperationType;
import com.installshield.dim.ASCIIReplaceTextOperationType;
import com.installshield.dim.IDimASCIIAddTextAction;
import com.installshield.dim.IDimASCIIDeleteTextAction;
import com.installshield.dim.IDimASCIIFileUpdateSequence;
import com.installshield.dim.IDimASCIIReplaceTextAction;
import com.installshield.dim.IDimASCIISearchTextAction;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimASCIIFileUpdateSequenceImpl extends DimEntry implements IDimASCIIFileUpdateSequence {

	private String name;
	private Vector actions = new Vector();

	/**
	 * name is the element name: installSequence or uninstallSequence.
	 */
	DimASCIIFileUpdateSequenceImpl(String name) {
		this.name = name;
	}

	public IDimASCIISearchTextAction createSearchTextAction() {
		return add(new DimASCIITextActionImpl("searchText"));
	}

	public IDimASCIIAddTextAction createAddTextAction() {
		return add(new DimASCIITextActionImpl("addText"));
	}

	public IDimASCIIReplaceTextAction createReplaceTextAction(String oldText) {
		DimASCIITextActionImpl action = add(new DimASCIITextActionImpl("replaceText"));
		action.setOldText(oldText);
		action.setOperationType(ASCIIReplaceTextOperationType.REPLACE_LINE);
		return action;
	}

	public IDimASCIIDeleteTextAction createDeleteTextAction(String text) {
		DimASCIITextActionImpl action = add(new DimASCIITextActionImpl("deleteText"));
		action.addTextItem(text);
		action.setOperationType(ASCIIDeleteTextOperationType.DELETE_LINE);
		return action;
	}

	private DimASCIITextActionImpl add(DimASCIITextActionImpl action) {
		actions.add(action);
		return action;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writeAll(name, actions, writer);
	}
}
