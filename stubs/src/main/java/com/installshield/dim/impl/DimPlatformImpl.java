// Stand-in for the installer IDE's DIM library: a platform a DIM supports or a condition names.
package com.installshield.dim.impl;

import com.installshield.dim.IDimPlatform;
import com.installshield.dim.PlatformArchitectureType;
import com.installshield.dim.PlatformOSType;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimPlatformImpl extends DimEntry implements IDimPlatform {

	private String id;
	private PlatformOSType osType;
	private String displayName;
	private PlatformArchitectureType architecture;
	private String majorVersion;
	private String minorVersion;
	private String buildNumber;
	private String servicePack;

	DimPlatformImpl(String id, PlatformOSType osType) {
		this.id = id;
		this.osType = osType;
	}

	String getId() {
		return id;
	}

	public PlatformOSType getOSType() {
		return osType;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setArchitectureType(PlatformArchitectureType architecture) {
		this.architecture = architecture;
	}

	public void setOSMajorVersion(String version) {
		majorVersion = version;
	}

	public void setOSMinorVersion(String version) {
		minorVersion = version;
	}

	public void setOSBuildNumber(String number) {
		buildNumber = number;
	}

	public void setOSServicePack(String servicePack) {
		this.servicePack = servicePack;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("platform");
		attribute(writer, "id", id);
		attribute(writer, "os", osType);
		attribute(writer, "displayName", displayName);
		attribute(writer, "architecture", architecture);
		attribute(writer, "osMajorVersion", majorVersion);
		attribute(writer, "osMinorVersion", minorVersion);
		attribute(writer, "osBuildNumber", buildNumber);
		attribute(writer, "osServicePack", servicePack);
		writer.writeEndElement();
	}
}
