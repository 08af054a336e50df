// Stand-in for the installer IDE's DIM library: the operating system of a DIM platform.
package com.installshield.dim;

public class PlatformOSType extends DimType {

	public static final PlatformOSType WINDOWS = new PlatformOSType("windows");
	public static final PlatformOSType LINUX = new PlatformOSType("linux");
	public static final PlatformOSType HPUX = new PlatformOSType("hpux");
	public static final PlatformOSType SOLARIS = new PlatformOSType("solaris");
	public static final PlatformOSType AIX = new PlatformOSType("aix");
	public static final PlatformOSType MACOS = new PlatformOSType("macos");
	public static final PlatformOSType OS400 = new PlatformOSType("os400");

	private PlatformOSType(String xmlString) {
		super(xmlString);
	}
}
