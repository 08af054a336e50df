/*
 * Holds a choice widget's options in two parallel lists: addChoice appends a value and its label
 * at the same index, so getValues and getLabels stay aligned.
 */
package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice among values, each shown by its label.
 */
public class ChoiceField extends BaseInputField {

	private List values = new ArrayList();

	private List labels = new ArrayList();

	public ChoiceField(String label, String ref) {
		super(label, ref);
	}

	public void addChoice(String value, String label) {
		values.add(value);
		labels.add(label);
	}

	public List getValues() {
		return values;
	}

	public List getLabels() {
		return labels;
	}
}
