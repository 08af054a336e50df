// Stand-in for the installer IDE's DIM library: a condition comparing the target platform with a
// DIM platform.
package com.installshield.dim;

public interface IDimTargetPlatformComparisonCondition {

	void setOperatorType(PlatformComparisonOperatorType operator);
}
