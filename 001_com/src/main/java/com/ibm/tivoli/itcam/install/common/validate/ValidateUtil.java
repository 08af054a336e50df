package com.ibm.tivoli.itcam.install.common.validate;

/**
 * Checks of field values.
 */
public class ValidateUtil {

	public static boolean isBlankOrNull(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * @return whether the whole text matches the regular expression
	 */
	public static boolean checkCharInString(String text, String regex) {
		return text != null && text.matches(regex);
	}
}
