// Stand-in for the installer IDE's DIM library: a platform a DIM supports or a condition names.
package com.installshield.dim;

public interface IDimPlatform {

	PlatformOSType getOSType();

	void setDisplayName(String displayName);

	void setArchitectureType(PlatformArchitectureType architecture);

	void setOSMajorVersion(String version);

	void setOSMinorVersion(String version);

	void setOSBuildNumber(String number);

	void setOSServicePack(String servicePack);
}
