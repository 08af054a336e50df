package com.ibm.tivoli.itcam.install.common.util;

/**
 * Makes message text safe as a java.text.MessageFormat pattern: a lone apostrophe would start a
 * quoted section and swallow the placeholders after it, so each one is doubled.
 */
public class FixMessageFormat {

	public static String fixPattern(String pattern) {
		if (pattern == null)
			return null;
		StringBuffer fixed = new StringBuffer();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == '\'') {
				fixed.append("''");
				if (i + 1 < pattern.length() && pattern.charAt(i + 1) == '\'')
					i++;
			} else
				fixed.append(c);
		}
		return fixed.toString();
	}
}
