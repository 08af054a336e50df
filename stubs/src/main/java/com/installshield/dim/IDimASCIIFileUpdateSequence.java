// Stand-in for the installer IDE's DIM library: the ordered text actions run on a file at install
// or at uninstall.
package com.installshield.dim;

public interface IDimASCIIFileUpdateSequence {

	IDimASCIISearchTextAction createSearchTextAction();

	IDimASCIIAddTextAction createAddTextAction();

	IDimASCIIReplaceTextAction createReplaceTextAction(String oldText);

	/** The action deletes whole lines until its operation type is set otherwise. */
	IDimASCIIDeleteTextAction createDeleteTextAction(String text);
}
