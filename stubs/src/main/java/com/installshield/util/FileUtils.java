/*
 * Stand-in for the installer framework's FileUtils (com.installshield.util): the system line
 * separator.
 */
package com.installshield.util;

public class FileUtils {

	public static final String systemLF = System.getProperty("line.separator");
}
