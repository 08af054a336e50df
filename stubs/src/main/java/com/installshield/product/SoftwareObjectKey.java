/*
 * Stand-in for the installer framework's SoftwareObjectKey (com.installshield.product): UID and
 * version of a software object.
 */
package com.installshield.product;

public class SoftwareObjectKey {

	private String UID = "";
	private SoftwareVersion version = new SoftwareVersion();

	public SoftwareObjectKey() {
	}

	public SoftwareObjectKey(String uid, String version) {
		UID = uid;
		this.version = new SoftwareVersion(version);
	}

	public String getUID() { return UID; }
	public SoftwareVersion getVersion() { return version; }
}
