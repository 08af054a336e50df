/*
 * Stand-in for the installer framework's Win32DesktopIconExtra (com.installshield.wizard.platform.
 * win32): the Windows settings of a desktop icon.
 */
package com.installshield.wizard.platform.win32;

public class Win32DesktopIconExtra {

	private String platformSpecificTarget = "";
	private String iconFile = "";

	public String getPlatformSpecificTarget() { return platformSpecificTarget; }
	public void setPlatformSpecificTarget(String target) { platformSpecificTarget = target; }
	public String getIconFile() { return iconFile; }
	public void setIconFile(String iconFile) { this.iconFile = iconFile; }
}
