package com.ibm.tivoli.itcam.install.j2ee.common;

import java.util.Properties;

/**
 * The one store of the install parameters that the wizard panels collect.
 */
public class InstallParameters {

	private static Properties dcInputs = new Properties();

	public static Properties getDcInputsProperties() {
		return dcInputs;
	}

	public static String getProperty(String key) {
		return dcInputs.getProperty(key);
	}

	public static void setProperty(String key, String value) {
		dcInputs.setProperty(key, value);
	}
}
