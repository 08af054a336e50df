/*
 * Stand-in for the installer framework's AddLine (com.installshield.wizardx.ascii): adds lines
 * (option 0 line, 1 token, 2 comment, 3 comment line) at location 0 start, 1 last search position,
 * 2 end.
 */
package com.installshield.wizardx.ascii;

public class AddLine extends Update {

	private int addOption = 0;
	private int location = 2;
	private String[] textLines = new String[0];

	public int getAddOption() { return addOption; }
	public void setAddOption(int addOption) { this.addOption = addOption; }
	public int getLocation() { return location; }
	public void setLocation(int location) { this.location = location; }
	public String[] getTextLines() { return textLines; }
	public void setTextLines(String[] textLines) { this.textLines = textLines; }
}
