/*
 * Stand-in for the installer framework's FileAttributes (com.installshield.util): attribute bits
 * of an installed file.
 */
package com.installshield.util;

public class FileAttributes {

	private int attributes;

	public FileAttributes(int attributes) {
		this.attributes = attributes;
	}

	public int getAttributes() {
		return attributes;
	}

	public boolean getAttributeState(int attribute) {
		return (attributes & attribute) != 0;
	}
}
