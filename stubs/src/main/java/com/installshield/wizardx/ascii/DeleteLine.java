/*
 * Stand-in for the installer framework's DeleteLine (com.installshield.wizardx.ascii): deletes a
 * line (option 0) or a token.
 */
package com.installshield.wizardx.ascii;

public class DeleteLine extends Update {

	private String deleteText = "";
	private int deleteOption = 0;

	public String getDeleteText() { return deleteText; }
	public void setDeleteText(String deleteText) { this.deleteText = deleteText; }
	public int getDeleteOption() { return deleteOption; }
	public void setDeleteOption(int deleteOption) { this.deleteOption = deleteOption; }
}
