/*
 * Stand-in for the installer framework's SoftwareVersion (com.installshield.product): major,
 * minor, update and maintenance parts; toString joins the parts that are set with '.'.
 */
package com.installshield.product;

public class SoftwareVersion {

	private String[] parts = {"", "", "", ""};

	public SoftwareVersion() {
	}

	public SoftwareVersion(String version) {
		String[] given = version.split("\\.");
		for (int i = 0; i < given.length && i < 4; i++)
			parts[i] = given[i];
	}

	public String getMajor() { return parts[0]; }
	public String getMinor() { return parts[1]; }
	public String getUpdate() { return parts[2]; }
	public String getMaintenance() { return parts[3]; }

	public String toString() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 4 && parts[i].length() > 0; i++) {
			if (i > 0)
				text.append('.');
			text.append(parts[i]);
		}
		return text.toString();
	}
}
