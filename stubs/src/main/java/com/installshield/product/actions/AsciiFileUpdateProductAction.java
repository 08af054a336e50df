/*
 * Stand-in for the installer framework's AsciiFileUpdateProductAction
 * (com.installshield.product.actions): a product action that updates a text file at install and
 * uninstall.
 */
package com.installshield.product.actions;

import com.installshield.product.ProductAction;
import java.util.Vector;

public class AsciiFileUpdateProductAction extends ProductAction {

	private String asciiFile = "";
	private String backupAsciiFile = "";
	private String commentChars = "#";
	private boolean deleteFileOnUninstall = false;
	private String fileEncoding = "usesystem";
	private Vector installActionsList = new Vector();
	private Vector uninstallActionsList = new Vector();

	public String getAsciiFile() { return asciiFile; }
	public void setAsciiFile(String asciiFile) { this.asciiFile = asciiFile; }
	public String getBackupAsciiFile() { return backupAsciiFile; }
	public String getCommentChars() { return commentChars; }
	public boolean getDeleteFileOnUninstall() { return deleteFileOnUninstall; }
	public String getFileEncoding() { return fileEncoding; }
	public void setFileEncoding(String fileEncoding) { this.fileEncoding = fileEncoding; }
	public Vector getInstallActionsList() { return installActionsList; }
	public Vector getUninstallActionsList() { return uninstallActionsList; }
}
