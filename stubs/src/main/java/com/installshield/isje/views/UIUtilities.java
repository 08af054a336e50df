/*
 * Stand-in for the installer IDE's UIUtilities (com.installshield.isje.views): centres a window.
 */
package com.installshield.isje.views;

import java.awt.Window;

public class UIUtilities {

	public static void getLocationToCenter(Window window) {
		window.setLocationRelativeTo(null);
	}
}
