/*
 * Stand-in for the installer IDE's main window (com.installshield.isje.UI): a plain frame with the
 * project view controller's output view and a status line.
 */
package com.installshield.isje;

import com.installshield.isje.project.ProjectViewController;

import java.awt.BorderLayout;
import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class UI extends JFrame {

	private static UI ui = null;

	private ProjectViewController controller = new ProjectViewController();
	private JLabel statusLine = new JLabel("Ready");

	public static synchronized UI getUI() {
		if (ui == null) {
			ui = new UI();
		}
		return ui;
	}

	private UI() {
		super(ISJE.TITLE);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(controller.getOutputView(), BorderLayout.CENTER);
		getContentPane().add(statusLine, BorderLayout.SOUTH);
		setSize(700, 400);
	}

	public static void status(String text, boolean busy) {
		getUI().statusLine.setText(text);
		getUI().setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
	}

	public static void ready() {
		status("Ready", false);
	}

	public ProjectViewController getProjectViewController() {
		return controller;
	}
}
