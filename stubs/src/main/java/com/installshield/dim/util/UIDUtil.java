// Stand-in for the installer IDE's DIM library: makes the unique ids that DIM entries are keyed
// by (32 upper-case hex digits, random).
package com.installshield.dim.util;

import java.util.UUID;

public class UIDUtil {

	private static UIDUtil uidUtil = new UIDUtil();

	public static UIDUtil getUIDUtil() {
		return uidUtil;
	}

	public String createUIDAsString() {
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}
}
