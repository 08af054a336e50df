/*
 * Stand-in for the installer framework's DimRuntimeVariable (com.installshield.product): a DIM's
 * runtime variable and the project variable mapped to it.
 */
package com.installshield.product;

public class DimRuntimeVariable {

	private String name = "";
	private String projectVariable = "";

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getProjectVariable() { return projectVariable; }
	public void setProjectVariable(String projectVariable) { this.projectVariable = projectVariable; }
}
