// Stand-in for the installer IDE's DIM library: the registry data a DIM installs from a .reg
// file.
package com.installshield.dim;

public interface IDimWindowsRegistryDataSet extends IDimConfigurationSet {
}
