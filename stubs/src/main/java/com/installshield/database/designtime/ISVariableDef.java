/*
 * Stand-in for the installer IDE's ISVariableDef (com.installshield.database.designtime): a wizard
 * (runtime) variable and its value.
 */
package com.installshield.database.designtime;

public class ISVariableDef {

	private String name;
	private String value;

	public ISVariableDef(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() { return name; }
	public String getValue() { return value; }
}
