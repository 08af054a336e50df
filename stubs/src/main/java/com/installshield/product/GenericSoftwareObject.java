/*
 * Stand-in for the installer framework's GenericSoftwareObject (com.installshield.product): a
 * product, feature or component with key, description, install location, locales, platforms and
 * conditions.
 */
package com.installshield.product;

import com.installshield.util.ConditionSet;
import com.installshield.util.Platform;

public class GenericSoftwareObject extends ProductBean {

	private SoftwareObjectKey key = new SoftwareObjectKey();
	private String description = "";
	private String installLocation;
	private String locale = "";
	private Platform[] platforms = new Platform[0];
	private ConditionSet conditionSet = new ConditionSet();

	public SoftwareObjectKey getKey() { return key; }
	public void setKey(SoftwareObjectKey key) { this.key = key; }
	public String getDescription() { return description; }
	public String getInstallLocation() { return installLocation; }
	public void setInstallLocation(String installLocation) { this.installLocation = installLocation; }
	public String getLocale() { return locale; }
	public void setLocale(String locale) { this.locale = locale; }
	public Platform[] getPlatforms() { return platforms; }
	public void setPlatforms(Platform[] platforms) { this.platforms = platforms; }
	public ConditionSet getConditionSet() { return conditionSet; }
}
