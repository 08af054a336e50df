/*
 * Stand-in for the installer framework's WizardServices (com.installshield.wizard.service): the
 * variable database, the services the host registers, and resolveString, which replaces each
 * $V(NAME) by the variable's value ("" when unset).
 */
package com.installshield.wizard.service;

import java.util.HashMap;
import java.util.Map;

public class WizardServices {

	private ISDatabase database = new ISDatabase();

	private Map services = new HashMap();

	public ISDatabase getISDatabase() {
		return database;
	}

	public Object getService(String name) throws ServiceException {
		Object service = services.get(name);
		if (service == null)
			throw new ServiceException("no service " + name);
		return service;
	}

	public void putService(String name, Object service) {
		services.put(name, service);
	}

	public String resolveString(String text) {
		return resolve(text, "$V(");
	}

	/**
	 * Replaces each prefix NAME) in the text by variableValue(NAME).
	 */
	protected String resolve(String text, String prefix) {
		if (text == null)
			return null;
		StringBuffer result = new StringBuffer();
		int pos = 0;
		int start;
		while ((start = text.indexOf(prefix, pos)) >= 0) {
			int end = text.indexOf(')', start);
			if (end < 0)
				break;
			result.append(text.substring(pos, start));
			result.append(variableValue(text.substring(start + prefix.length(), end)));
			pos = end + 1;
		}
		result.append(text.substring(pos));
		return result.toString();
	}

	/**
	 * @return the wizard variable's value, "" when unset
	 */
	protected String variableValue(String name) {
		String value = null;
		try {
			value = database.getVariableValue(name);
		} catch (ServiceException e) {
			com.installshield.util.LogUtils.getLog().logEvent(this, com.installshield.util.Log.ERROR, e);
		}
		return value == null ? "" : value;
	}
}
