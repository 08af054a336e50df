/*
 * Stand-in for the installer framework's Platform (com.installshield.util): an operating system
 * entry with version and architecture.
 */
package com.installshield.util;

public class Platform {

	private String name = "";
	private String displayName = "";
	private String parentDisplayName = "";
	private String version = "";
	private String arch = ".";

	public Platform() {
	}

	public Platform(String name, String displayName, String parentDisplayName, String version, String arch) {
		this.name = name;
		this.displayName = displayName;
		this.parentDisplayName = parentDisplayName;
		this.version = version;
		this.arch = arch;
	}

	public String getName() { return name; }
	public String getDisplayName() { return displayName; }
	public String getParentDisplayName() { return parentDisplayName; }
	public String getVersion() { return version; }
	public String getArch() { return arch; }
}
