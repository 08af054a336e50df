// Stand-in for the installer IDE's DIM library: the file system part of a DIM: its file sets and
// ASCII file updates.
package com.installshield.dim;

public interface IDimFileSystem {

	IDimFileSet createFileSet();

	IDimASCIIFileUpdateSet createASCIIFileUpdateSet(String filePath);
}
