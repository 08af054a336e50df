/*
 * Stand-in for the installer framework's ISButton (com.installshield.ui.controls): a button of the
 * wizard's frame, such as next or back.
 */
package com.installshield.ui.controls;

import javax.swing.JButton;

public class ISButton implements ISControl {

	private JButton button;

	public ISButton(String text) {
		button = new JButton(text);
	}

	public Object getNativeComponent() {
		return button;
	}

	public void setEnabled(boolean enabled) {
		button.setEnabled(enabled);
	}
}
