/*
 * Stand-in for the installer framework's ColumnConstraints (com.installshield.swing): a row of a
 * ColumnLayout.
 */
package com.installshield.swing;

import java.awt.GridBagConstraints;

public class ColumnConstraints extends GridBagConstraints {

	public static ColumnConstraints createLeftAlign() {
		ColumnConstraints c = new ColumnConstraints();
		c.gridx = 0;
		c.weightx = 1.0;
		c.anchor = WEST;
		return c;
	}
}
