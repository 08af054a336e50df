/*
 * Stand-in for the installer framework's Launcher (com.installshield.product.actions): a product
 * action that makes a Java launcher; one LauncherExtra per platform in the extended properties.
 */
package com.installshield.product.actions;

import com.installshield.product.ProductAction;

public class Launcher extends ProductAction {

	private String mainClass = "";
	private String mainClassArguments = "";
	private String[] classPath = new String[0];

	public String getMainClass() { return mainClass; }
	public void setMainClass(String mainClass) { this.mainClass = mainClass; }
	public String getMainClassArguments() { return mainClassArguments; }
	public String[] getClassPath() { return classPath; }
	public void setClassPath(String[] classPath) { this.classPath = classPath; }
}
