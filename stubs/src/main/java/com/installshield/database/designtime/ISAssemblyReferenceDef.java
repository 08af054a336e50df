/*
 * Stand-in for the installer IDE's ISAssemblyReferenceDef (com.installshield.database.designtime):
 * the source paths of the assemblies the project refers to.
 */
package com.installshield.database.designtime;

public class ISAssemblyReferenceDef {

	private ISConnectionDef connection;

	public ISAssemblyReferenceDef(ISConnectionDef connection) {
		this.connection = connection;
	}

	public String[] getSources() {
		return connection.getAssemblySources();
	}
}
