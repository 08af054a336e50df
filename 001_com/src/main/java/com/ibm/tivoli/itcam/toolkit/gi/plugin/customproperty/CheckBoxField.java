package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

/**
 * A check box; its value is "true" or "false".
 */
public class CheckBoxField extends BaseInputField {

	public CheckBoxField(String label, String ref) {
		super(label, ref);
	}
}
