// Stand-in for the installer IDE's DIM library: an ASCII file update action deleting text.
package com.installshield.dim;

public interface IDimASCIIDeleteTextAction {

	void setOperationType(ASCIIDeleteTextOperationType type);
}
