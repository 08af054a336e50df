// Stand-in for the installer IDE's DIM library: an ASCII file update action replacing text.
package com.installshield.dim;

public interface IDimASCIIReplaceTextAction {

	void setOperationType(ASCIIReplaceTextOperationType type);

	void addNewTextItem(String text);
}
