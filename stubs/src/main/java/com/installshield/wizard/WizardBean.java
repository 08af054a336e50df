/*
 * Stand-in for the installer framework's WizardBean (com.installshield.wizard): a step of the
 * wizard, which resolves strings through its wizard's services.
 */
package com.installshield.wizard;

public class WizardBean {

	private Wizard wizard;

	private String name;

	public WizardBean(Wizard wizard, String name) {
		this.wizard = wizard;
		this.name = name;
	}

	public void setWizard(Wizard wizard) {
		this.wizard = wizard;
	}

	public Wizard getWizard() {
		return wizard;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String resolveString(String text) {
		return wizard.getServices().resolveString(text);
	}
}
