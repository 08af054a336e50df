/*
 * Stand-in for the installer IDE's design-time wizard database (com.installshield.database.
 * designtime): installation types, path (build) variables, runtime variables and the connection.
 */
package com.installshield.database.designtime;

import java.util.Vector;

public class ISDatabaseDef {

	private Vector installationTypes = new Vector();
	private Vector pathVariables = new Vector();
	private Vector variables = new Vector();
	private ISConnectionDef connectionDef = new ISConnectionDef();

	public ISInstallationTypeDef[] getInstallationTypes() {
		return (ISInstallationTypeDef[]) installationTypes.toArray(new ISInstallationTypeDef[0]);
	}

	public void addInstallationType(ISInstallationTypeDef type) {
		installationTypes.add(type);
	}

	public ISPathVariableDef[] getPathVariables() {
		return (ISPathVariableDef[]) pathVariables.toArray(new ISPathVariableDef[0]);
	}

	public void addPathVariable(ISPathVariableDef variable) {
		pathVariables.add(variable);
	}

	public ISVariableDef[] getVariables() {
		return (ISVariableDef[]) variables.toArray(new ISVariableDef[0]);
	}

	public void addVariable(ISVariableDef variable) {
		variables.add(variable);
	}

	public ISConnectionDef getConnectionDef() {
		return connectionDef;
	}
}
