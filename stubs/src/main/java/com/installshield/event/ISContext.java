/*
 * Stand-in for the installer framework's ISContext (com.installshield.event): what every event
 * handler is given, the running wizard with its services.
 */
package com.installshield.event;

import com.installshield.wizard.Wizard;
import com.installshield.wizard.service.WizardServices;

public class ISContext {

	private Wizard wizard;

	public ISContext(Wizard wizard) {
		this.wizard = wizard;
	}

	public Wizard getWizard() {
		return wizard;
	}

	public WizardServices getServices() {
		return wizard.getServices();
	}

	public String resolveString(String text) {
		return wizard.getServices().resolveString(text);
	}
}
