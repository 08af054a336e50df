/*
 * Stand-in for the installer IDE's LanguageSupport (com.installshield.isje.build): the locales a
 * build includes.
 */
package com.installshield.isje.build;

public class LanguageSupport {

	private String[] locales = new String[0];

	public String[] getLocales() {
		return locales;
	}

	public void setLocales(String[] locales) {
		this.locales = locales;
	}
}
