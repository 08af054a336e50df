/*
 * Stand-in for the installer IDE's UpdateServiceProperties (com.installshield.isje.product): the
 * update service settings of a product project.
 */
package com.installshield.isje.product;

public class UpdateServiceProperties {

	private boolean enable;
	private String updateServer = "";
	private int updateInterval;
	private boolean useDefaultVersion = true;
	private String defaultVersion = "";
	private String installLocation = "";

	public boolean getEnable() { return enable; }
	public void setEnable(boolean enable) { this.enable = enable; }
	public String getUpdateServer() { return updateServer; }
	public void setUpdateServer(String server) { updateServer = server; }
	public int getUpdateInterval() { return updateInterval; }
	public void setUpdateInterval(int interval) { updateInterval = interval; }
	public boolean getUseDefaultVersion() { return useDefaultVersion; }
	public String getDefaultVersion() { return defaultVersion; }
	public String getInstallLocation() { return installLocation; }
	public void setInstallLocation(String location) { installLocation = location; }
}
