/*
 * Stand-in for the installer IDE's connection to the design-time database (com.installshield.
 * database.designtime): holds the assembly reference sources stored in it.
 */
package com.installshield.database.designtime;

import java.util.Vector;

public class ISConnectionDef {

	private Vector assemblySources = new Vector();

	public void addAssemblySource(String source) {
		assemblySources.add(source);
	}

	String[] getAssemblySources() {
		return (String[]) assemblySources.toArray(new String[0]);
	}
}
