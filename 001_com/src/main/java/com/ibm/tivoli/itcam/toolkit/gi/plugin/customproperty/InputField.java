/*
 * Describes a text widget by its label and the ref that stores its value.
 */
package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

/**
 * A text field.
 */
public class InputField extends BaseInputField {

	public InputField(String label, String ref) {
		super(label, ref);
	}
}
