/*
 * Stand-in for the installer IDE's project properties section (com.installshield.isje.project):
 * named text values, "" when unset.
 */
package com.installshield.isje.project;

import java.util.Properties;

public class PropertiesSection {

	private Properties values = new Properties();

	public String getValue(String name) {
		return values.getProperty(name, "");
	}

	public void setValue(String name, String value) {
		values.setProperty(name, value);
	}
}
