/*
 * Stand-in for the installer framework's ISPanel (com.installshield.ui.controls): a panel holding
 * named controls, shown in a Swing panel.
 */
package com.installshield.ui.controls;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public class ISPanel implements ISControl {

	private JPanel panel = new JPanel();

	private Map controls = new HashMap();

	public Object getNativeComponent() {
		return panel;
	}

	public void addControl(String name, ISControl control) {
		controls.put(name, control);
		panel.add((java.awt.Component) control.getNativeComponent());
	}

	public ISControl getControl(String name) {
		return (ISControl) controls.get(name);
	}
}
