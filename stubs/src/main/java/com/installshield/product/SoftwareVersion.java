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
	public void setMajor(String major) { parts[0] = major; }
	public String getMinor() { return parts[1]; }
	public void setMinor(String minor) { parts[1] = minor; }
	public String getUpdate() { return parts[2]; }
	public void setUpdate(String update) { parts[2] = update; }
	public String getMaintenance() { return parts[3]; }
	public void setMaintenance(String maintenance) { parts[3] = maintenance; }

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
