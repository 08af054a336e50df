// Stand-in for the installer IDE's DIM library: the Windows registry part of a DIM.
package com.installshield.dim;

public interface IDimWindowsRegistry {

	IDimWindowsRegistryDataSet createWindowsRegistryDataSet(String registryFile);

	/** As IDimFileSet.generateRelativePath. */
	String generateRelativePath(String path, boolean nameOnly, String baseDirectory);
}
