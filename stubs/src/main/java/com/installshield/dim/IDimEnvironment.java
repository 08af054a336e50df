// Stand-in for the installer IDE's DIM library: the environment variable part of a DIM.
package com.installshield.dim;

public interface IDimEnvironment {

	IDimEnvironmentVariableSet createEnvironmentVariableSet(String id) throws DuplicateKeyException;
}
