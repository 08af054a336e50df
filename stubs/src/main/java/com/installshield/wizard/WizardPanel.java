/*
 * Stand-in for the installer framework's WizardPanel (com.installshield.wizard): a wizard bean
 * that is shown as a panel.
 */
package com.installshield.wizard;

public class WizardPanel extends WizardBean {

	public WizardPanel() {
		super(null, null);
	}

	public WizardPanel(Wizard wizard, String name) {
		super(wizard, name);
	}
}
