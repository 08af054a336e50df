// Stand-in for the installer IDE's DIM library: a set of environment variables a DIM changes.
package com.installshield.dim;

public interface IDimEnvironmentVariableSet extends IDimConfigurationSet {

	/** The variable replaces the existing value until its operation is set otherwise. */
	IDimEnvironmentVariable createEnvironmentVariable(String name, String value);
}
