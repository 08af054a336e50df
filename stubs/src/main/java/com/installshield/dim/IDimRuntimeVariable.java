// Stand-in for the installer IDE's DIM library: a DIM runtime variable, mapped to a project
// variable when the DIM is referenced.
package com.installshield.dim;

public interface IDimRuntimeVariable {

	String getValue();
}
