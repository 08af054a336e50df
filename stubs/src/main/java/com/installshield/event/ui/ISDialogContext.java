/*
 * Stand-in for the installer framework's ISDialogContext (com.installshield.event.ui): the
 * context of a dialog event, with the wizard's frame (null in console mode) and the dialog's
 * panel.
 */
package com.installshield.event.ui;

import com.installshield.event.ISContext;
import com.installshield.ui.controls.ISFrame;
import com.installshield.ui.controls.ISPanel;
import com.installshield.wizard.Wizard;

public class ISDialogContext extends ISContext {

	private ISFrame frame;

	private ISPanel panel;

	public ISDialogContext(Wizard wizard, ISFrame frame, ISPanel panel) {
		super(wizard);
		this.frame = frame;
		this.panel = panel;
	}

	public ISFrame getISFrame() {
		return frame;
	}

	public ISPanel getISPanel() {
		return panel;
	}
}
