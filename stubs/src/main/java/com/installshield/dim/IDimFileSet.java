// Stand-in for the installer IDE's DIM library: a set of files and folders a DIM installs to one
// target location.
package com.installshield.dim;

public interface IDimFileSet extends IDimConfigurationSet {

	void setTargetLocation(String targetLocation);

	void setGroup(String group);

	void setOwner(String owner);

	void setPermanent(boolean permanent);

	void setShared(boolean shared);

	IDimFile createFile(String path);

	void createEmptyDirectory(String name);

	/** A source folder whose whole content the set installs. */
	void createDynamicFileSource(String sourcePath);

	/**
	 * The path a source file takes in the set: the part after baseDirectory when the path lies
	 * under it, else with nameOnly just the file name, else the path itself.
	 */
	String generateRelativePath(String path, boolean nameOnly, String baseDirectory);
}
