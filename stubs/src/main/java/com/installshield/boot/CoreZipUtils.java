/*
 * Stand-in for the installer framework's CoreZipUtils (com.installshield.boot): the stream of a
 * stored zip entry, buffered.
 */
package com.installshield.boot;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class CoreZipUtils {

	public static InputStream createZipInputStream(InputStream in) {
		return new BufferedInputStream(in);
	}
}
