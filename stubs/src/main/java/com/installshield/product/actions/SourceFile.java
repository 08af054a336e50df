/*
 * Stand-in for the installer framework's SourceFile (com.installshield.product.actions): one file
 * or folder of a Files action.
 */
package com.installshield.product.actions;

import com.installshield.util.FileAttributes;

public class SourceFile {

	private String fileName = "";
	private FileAttributes attributes = null;

	public String getFileName() { return fileName; }
	public void setFileName(String fileName) { this.fileName = fileName; }
	public FileAttributes getAttributes() { return attributes; }
	public void setAttributes(FileAttributes attributes) { this.attributes = attributes; }
}
