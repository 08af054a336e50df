/*
 * Stand-in for the installer framework's LocalizedStringResolver (com.installshield.util): looks
 * a key up in the named resource bundle and formats the arguments into it.
 */
package com.installshield.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class LocalizedStringResolver {

	public static String resolve(String bundle, String key) {
		return ResourceBundle.getBundle(bundle).getString(key);
	}

	public static String resolve(String bundle, String key, Object[] args) {
		return MessageFormat.format(resolve(bundle, key), args);
	}
}
