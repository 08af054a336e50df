/*
 * Stand-in for the installer framework's ISOptionsContext (com.installshield.event): the context
 * in which a panel adds its entries (OptionsTemplateEntry) to the options file being generated.
 */
package com.installshield.event;

import java.util.Vector;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardPanel;

public class ISOptionsContext extends ISContext {

	private WizardPanel panel;

	private Vector optionEntries = new Vector();

	public ISOptionsContext(Wizard wizard, WizardPanel panel) {
		super(wizard);
		this.panel = panel;
	}

	public WizardPanel getPanel() {
		return panel;
	}

	public Vector getOptionEntries() {
		return optionEntries;
	}
}
