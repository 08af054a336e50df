/*
 * Stand-in for the installer framework's DimReference (com.installshield.product): a product bean
 * that refers to a DIM file, with its variable mappings and dependencies.
 */
package com.installshield.product;

public class DimReference extends ProductBean {

	private String sourcePath = "";
	private DimBuildVariable[] buildVariables = new DimBuildVariable[0];
	private DimRuntimeVariable[] runtimeVariables = new DimRuntimeVariable[0];
	private DimDependency[] requiredDimDependencies = new DimDependency[0];

	public String getSourcePath() { return sourcePath; }
	public void setSourcePath(String sourcePath) { this.sourcePath = sourcePath; }
	public DimBuildVariable[] getBuildVariables() { return buildVariables; }
	public void setBuildVariables(DimBuildVariable[] vars) { buildVariables = vars; }
	public DimRuntimeVariable[] getRuntimeVariables() { return runtimeVariables; }
	public void setRuntimeVariables(DimRuntimeVariable[] vars) { runtimeVariables = vars; }
	public DimDependency[] getRequiredDimDependencies() { return requiredDimDependencies; }
}
