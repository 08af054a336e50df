/*
 * Stand-in for the installer IDE's ISInstallationTypeDef (com.installshield.database.designtime):
 * an installation type and the features it installs.
 */
package com.installshield.database.designtime;

public class ISInstallationTypeDef {

	private String name;
	private String displayName;
	private String description;
	private String[] features;

	public ISInstallationTypeDef(String name, String displayName, String description, String[] features) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.features = features;
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public String getDescription() { return description; }
	public String[] getFeatures() { return features; }
}
