// Stand-in for the installer IDE's DIM library: an ASCII file update action adding text.
package com.installshield.dim;

public interface IDimASCIIAddTextAction {

	void setOperationType(ASCIIAddTextOperationType type);

	void setPositionType(ASCIIUpdatePositionType type);

	void addTextItem(String text);
}
