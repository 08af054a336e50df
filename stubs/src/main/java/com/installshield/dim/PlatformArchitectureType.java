// Stand-in for the installer IDE's DIM library: the processor architecture of a DIM platform.
package com.installshield.dim;

public class PlatformArchitectureType extends DimType {

	public static final PlatformArchitectureType X86 = new PlatformArchitectureType("x86");
	public static final PlatformArchitectureType IA64 = new PlatformArchitectureType("ia64");
	public static final PlatformArchitectureType AMD64 = new PlatformArchitectureType("amd64");
	public static final PlatformArchitectureType SPARC = new PlatformArchitectureType("sparc");
	public static final PlatformArchitectureType PARISC = new PlatformArchitectureType("parisc");

	private PlatformArchitectureType(String xmlString) {
		super(xmlString);
	}
}
