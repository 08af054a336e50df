/*
 * Stand-in for the installer framework's Win32RegistryUpdate (com.installshield.wizard.platform.
 * win32): a product action that imports a .reg file.
 */
package com.installshield.wizard.platform.win32;

import com.installshield.product.ProductAction;

public class Win32RegistryUpdate extends ProductAction {

	private String registryFile;

	public String getRegistryFile() { return registryFile; }
	public void setRegistryFile(String registryFile) { this.registryFile = registryFile; }
}
