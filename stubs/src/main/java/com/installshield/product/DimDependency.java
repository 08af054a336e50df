/*
 * Stand-in for the installer framework's DimDependency (com.installshield.product): a DIM another
 * DIM requires.
 */
package com.installshield.product;

public class DimDependency {

	private String name = "";
	private String version = "";
	private String dimFilePath = "";

	public String getName() { return name; }
	public String getVersion() { return version; }
	public String getDimFilePath() { return dimFilePath; }
}
