package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

/**
 * A text field with a Browse button that picks a file or directory.
 */
public class BrowseInputField extends BaseInputField {

	public BrowseInputField(String label, String ref) {
		super(label, ref);
	}
}
