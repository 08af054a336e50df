/*
 * Swaps ComponentPanel's text field for a JCheckBox through the createWidget hook; the base
 * constructor then calls setText with the start value, which becomes the selection.
 */
package com.ibm.tivoli.itcam.install.common.pluggable.ui.swing;

import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A labelled check box of a pluggable panel; its text is "true" or "false".
 */
public class CheckBoxWidgetPanel extends ComponentPanel {

	public CheckBoxWidgetPanel(BaseInputField input, String value) {
		super(input, value);
	}

	protected JComponent createWidget() {
		return new JCheckBox();
	}

	public String getText() {
		return String.valueOf(isSelected());
	}

	public void setText(String text) {
		// Only "true", in any case and with surrounding blanks, selects the box; null, empty or
		// other text clears it.
		setSelected(text != null && "true".equalsIgnoreCase(text.trim()));
	}

	public String getSelectedValue() {
		return getText();
	}

	public boolean isSelected() {
		return ((JCheckBox) widget).isSelected();
	}

	public void setSelected(boolean selected) {
		((JCheckBox) widget).setSelected(selected);
	}
}
