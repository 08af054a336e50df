/*
 * Stand-in for the installer IDE's UpdateServiceSection (com.installshield.isje.product).
 */
package com.installshield.isje.product;

public class UpdateServiceSection {

	private UpdateServiceProperties properties = new UpdateServiceProperties();

	public UpdateServiceProperties getUpdateServiceProperties() {
		return properties;
	}
}
