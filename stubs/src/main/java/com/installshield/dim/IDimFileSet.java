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
	 * The path a source file takes in the set: its file name (callers pass nameOnly true and no
	 * baseDirectory).
	 */
	String generateRelativePath(String path, boolean nameOnly, String baseDirectory);
}
