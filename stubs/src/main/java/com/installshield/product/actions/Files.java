/*
 * Stand-in for the installer framework's Files (com.installshield.product.actions): a product
 * action that installs files.
 */
package com.installshield.product.actions;

import com.installshield.product.ProductAction;

public class Files extends ProductAction {

	private SourceFile[] files = new SourceFile[0];
	private String group = "";
	private String owner = "";

	public SourceFile[] getFiles() { return files; }
	public void setFiles(SourceFile[] files) { this.files = files; }
	public String getGroup() { return group; }
	public String getOwner() { return owner; }
}
