// Stand-in for the installer IDE's DIM library: how a DIM environment variable changes the
// existing value.
package com.installshield.dim;

public class EnvironmentVariableOperationType extends DimType {

	public static final EnvironmentVariableOperationType REPLACE = new EnvironmentVariableOperationType("replace");
	public static final EnvironmentVariableOperationType APPEND = new EnvironmentVariableOperationType("append");
	public static final EnvironmentVariableOperationType PREPEND = new EnvironmentVariableOperationType("prepend");
	public static final EnvironmentVariableOperationType DELETE = new EnvironmentVariableOperationType("delete");

	private EnvironmentVariableOperationType(String xmlString) {
		super(xmlString);
	}
}
