/*
 * Stand-in for the installer framework's DimBuildVariable (com.installshield.product): a DIM's
 * build variable, its test value from the DIM and the value the project maps to it.
 */
package com.installshield.product;

public class DimBuildVariable {

	private String name = "";
	private String value = "";
	private String testValue = "";

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
	public String getTestValue() { return testValue; }
	public void setTestValue(String testValue) { this.testValue = testValue; }
}
