/*
 * Stand-in for the installer framework's variable database (com.installshield.wizard.service):
 * the wizard's named string variables.
 */
package com.installshield.wizard.service;

import java.util.HashMap;
import java.util.Map;

public class ISDatabase {

	private Map variables = new HashMap();

	public synchronized String getVariableValue(String name) throws ServiceException {
		return (String) variables.get(name);
	}

	public synchronized void setVariableValue(String name, String value) throws ServiceException {
		variables.put(name, value);
	}
}
