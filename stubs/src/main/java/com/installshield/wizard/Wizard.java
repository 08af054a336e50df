/*
 * Stand-in for the installer framework's Wizard (com.installshield.wizard): the running wizard
 * with its services and the bean it is showing.
 */
package com.installshield.wizard;

import com.installshield.wizard.service.WizardServices;

public class Wizard {

	private WizardServices services = new WizardServices();

	private WizardBean currentBean;

	public WizardServices getServices() {
		return services;
	}

	public WizardBean getCurrentBean() {
		return currentBean;
	}

	public void setCurrentBean(WizardBean bean) {
		currentBean = bean;
	}
}
