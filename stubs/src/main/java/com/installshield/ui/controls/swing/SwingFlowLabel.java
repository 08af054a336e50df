/*
 * Stand-in for the installer framework's SwingFlowLabel (com.installshield.ui.controls.swing): a
 * text label of a wizard panel.
 */
package com.installshield.ui.controls.swing;

import javax.swing.JLabel;

import com.installshield.ui.controls.ISControl;

public class SwingFlowLabel implements ISControl {

	private JLabel label = new JLabel();

	public Object getNativeComponent() {
		return label;
	}

	public String getText() {
		return label.getText();
	}

	public void setText(String text) {
		label.setText(text);
	}
}
