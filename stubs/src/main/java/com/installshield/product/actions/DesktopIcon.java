/*
 * Stand-in for the installer framework's DesktopIcon (com.installshield.product.actions): a
 * product action that makes a desktop shortcut; Windows settings under the extended property
 * "win32ppk".
 */
package com.installshield.product.actions;

import com.installshield.product.ProductAction;

public class DesktopIcon extends ProductAction {

	private String target = "";
	private String name = "";
	private String workingDirectory = "";
	private String args = "";

	public String getTarget() { return target; }
	public void setTarget(String target) { this.target = target; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getWorkingDirectory() { return workingDirectory; }
	public String getArgs() { return args; }
}
