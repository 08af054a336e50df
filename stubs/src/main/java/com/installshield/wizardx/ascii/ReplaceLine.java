/*
 * Stand-in for the installer framework's ReplaceLine (com.installshield.wizardx.ascii): replaces a
 * line (option 0) or a token by new lines.
 */
package com.installshield.wizardx.ascii;

public class ReplaceLine extends Update {

	private String oldLine = "";
	private int replaceOption = 0;
	private String[] newLines = new String[0];

	public String getOldLine() { return oldLine; }
	public void setOldLine(String oldLine) { this.oldLine = oldLine; }
	public int getReplaceOption() { return replaceOption; }
	public void setReplaceOption(int replaceOption) { this.replaceOption = replaceOption; }
	public String[] getNewLines() { return newLines; }
	public void setNewLines(String[] newLines) { this.newLines = newLines; }
}
