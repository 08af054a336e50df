/*
 * Stand-in for the installer IDE's ISPathVariableDef (com.installshield.database.designtime): a
 * path (build-time) variable and its value.
 */
package com.installshield.database.designtime;

public class ISPathVariableDef {

	private String name;
	private String value;

	public ISPathVariableDef(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() { return name; }
	public String getValue() { return value; }
}
