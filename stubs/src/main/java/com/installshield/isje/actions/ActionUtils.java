/*
 * Stand-in for the installer IDE's ActionUtils (com.installshield.isje.actions): the icon of a
 * menu action; an empty icon of the asked size here.
 */
package com.installshield.isje.actions;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ActionUtils {

	public static Icon loadIcon(String name, int size) {
		return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
	}
}
