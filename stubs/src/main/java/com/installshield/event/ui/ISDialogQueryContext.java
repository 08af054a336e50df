/*
 * Stand-in for the installer framework's ISDialogQueryContext (com.installshield.event.ui): the
 * query context of a dialog, with the wizard's frame.
 */
package com.installshield.event.ui;

import com.installshield.event.ISQueryContext;
import com.installshield.ui.controls.ISFrame;
import com.installshield.wizard.Wizard;

public class ISDialogQueryContext extends ISQueryContext {

	private ISFrame frame;

	public ISDialogQueryContext(Wizard wizard, ISFrame frame) {
		super(wizard);
		this.frame = frame;
	}

	public ISFrame getISFrame() {
		return frame;
	}
}
