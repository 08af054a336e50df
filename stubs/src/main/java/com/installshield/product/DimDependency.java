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
	public void setName(String name) { this.name = name; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public String getDimFilePath() { return dimFilePath; }
	public void setDimFilePath(String dimFilePath) { this.dimFilePath = dimFilePath; }
}
