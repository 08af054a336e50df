package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

/**
 * A description: shows the text of the CynMessages key set into it. It stores no value.
 */
public class DescriptionField extends BaseInputField {

	public DescriptionField(String label, String ref) {
		super(label, ref);
	}
}
