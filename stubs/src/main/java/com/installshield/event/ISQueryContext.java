/*
 * Stand-in for the installer framework's ISQueryContext (com.installshield.event): the context of
 * a query event (entering or leaving a panel); the handler answers through setReturnValue.
 */
package com.installshield.event;

import com.installshield.wizard.Wizard;

public class ISQueryContext extends ISContext {

	private boolean returnValue = true;

	public ISQueryContext(Wizard wizard) {
		super(wizard);
	}

	public boolean getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(boolean value) {
		returnValue = value;
	}
}
