// Stand-in for the installer IDE's DIM library: a DIM build variable, mapped to a project value
// when the DIM is referenced.
package com.installshield.dim;

public interface IDimBuildVariable {

	String getName();
}
