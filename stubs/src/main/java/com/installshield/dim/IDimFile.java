// Stand-in for the installer IDE's DIM library: one file of a DIM file set.
package com.installshield.dim;

public interface IDimFile {

	IDimFileAttributes getFileAttributes();
}
