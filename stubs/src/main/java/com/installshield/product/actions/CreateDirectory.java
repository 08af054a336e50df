/*
 * Stand-in for the installer framework's CreateDirectory (com.installshield.product.actions): a
 * product action that creates a folder.
 */
package com.installshield.product.actions;

import com.installshield.product.ProductAction;

public class CreateDirectory extends ProductAction {

	private String directory = "";

	public String getDirectory() { return directory; }
	public void setDirectory(String directory) { this.directory = directory; }
}
