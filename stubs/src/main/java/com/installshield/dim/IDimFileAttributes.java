// Stand-in for the installer IDE's DIM library: the attributes a DIM file is installed with.
package com.installshield.dim;

public interface IDimFileAttributes {

	void setWindowsPermissions(boolean readOnly, boolean hidden, boolean system, boolean compressed,
			boolean archive);

	void setUnixPermissions(int permissions);

	void setUseExistingFileAttributes(boolean useExisting);
}
