/*
 * Stand-in for the installer framework's DeleteLinesBetween (com.installshield.wizardx.ascii):
 * deletes the lines between tokens.
 */
package com.installshield.wizardx.ascii;

public class DeleteLinesBetween extends Update {

	private String[] tokens = new String[0];

	public String[] getTokens() { return tokens; }
	public void setTokens(String[] tokens) { this.tokens = tokens; }
}
