// Stand-in for the installer IDE's DIM library: an environment variable a DIM changes.
package com.installshield.dim;

public interface IDimEnvironmentVariable {

	void setOperation(EnvironmentVariableOperationType operation);
}
