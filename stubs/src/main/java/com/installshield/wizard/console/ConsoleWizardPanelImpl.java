/*
 * Stand-in for the installer framework's ConsoleWizardPanelImpl (com.installshield.wizard.console):
 * shows a wizard panel in console mode. The console wizard calls interact, which runs the
 * panel's consoleInteraction.
 */
package com.installshield.wizard.console;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.WizardPanel;

public class ConsoleWizardPanelImpl {

	private WizardPanel panel;

	public WizardPanel getPanel() {
		return panel;
	}

	public void setPanel(WizardPanel panel) {
		this.panel = panel;
	}

	public void interact(TTYDisplay tty) {
		consoleInteraction(tty);
	}

	protected void consoleInteraction(TTYDisplay tty) {
	}

	public String resolveString(String text) {
		return panel.resolveString(text);
	}
}
