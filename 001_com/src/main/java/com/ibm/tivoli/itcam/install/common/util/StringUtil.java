package com.ibm.tivoli.itcam.install.common.util;

/**
 * String helpers of the installer.
 */
public class StringUtil {

	public static boolean strIsEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
