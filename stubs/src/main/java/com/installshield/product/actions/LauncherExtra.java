/*
 * Stand-in for the installer framework's LauncherExtra (com.installshield.product.actions): the
 * per-platform settings of a launcher.
 */
package com.installshield.product.actions;

public class LauncherExtra {

	private String fileName = "";
	private boolean showConsole = false;

	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
	public boolean getShowConsole() { return showConsole; }
	public void setShowConsole(boolean showConsole) { this.showConsole = showConsole; }
}
