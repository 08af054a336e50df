/*
 * Stand-in for the installer framework's ISFrame (com.installshield.ui.controls): the wizard's
 * frame, a Swing panel with the frame interior in the middle, the frame's named controls (such as
 * the navigator) on the left and its named buttons (such as next and back) at the bottom.
 */
package com.installshield.ui.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JPanel;

import com.installshield.ui.controls.swing.SwingFrameInteriorPanel;

public class ISFrame {

	private JPanel frame = new JPanel(new BorderLayout());

	private Box controlArea = Box.createVerticalBox();

	private JPanel buttonArea = new JPanel();

	private SwingFrameInteriorPanel interior = new SwingFrameInteriorPanel();

	private Map controls = new HashMap();

	private Map buttons = new HashMap();

	public ISFrame() {
		frame.add((Component) interior.getNativeComponent(), BorderLayout.CENTER);
		frame.add(controlArea, BorderLayout.WEST);
		frame.add(buttonArea, BorderLayout.SOUTH);
	}

	public Object getNativeComponent() {
		return frame;
	}

	public ISPanel getFrameInterior() {
		return interior;
	}

	public void addControl(String name, ISControl control) {
		controls.put(name, control);
		controlArea.add((Component) control.getNativeComponent());
	}

	public ISControl getControl(String name) {
		return (ISControl) controls.get(name);
	}

	public void addButton(String name, ISButton button) {
		buttons.put(name, button);
		buttonArea.add((Component) button.getNativeComponent());
	}

	public ISButton getButton(String name) {
		return (ISButton) buttons.get(name);
	}
}
