/*
 * Stand-in for the installer framework's SearchLine (com.installshield.wizardx.ascii): searches
 * for tokens and sets the position the next update works at.
 */
package com.installshield.wizardx.ascii;

public class SearchLine extends Update {

	private String[] tokens = new String[0];
	private boolean caseSensitive = false;
	private boolean ignoreCommentLines = false;
	private int returnPosition = 0;
	private int occurrenceFrequency = 0;
	private int tokensNotFound = 2;

	public String[] getTokens() { return tokens; }
	public void setTokens(String[] tokens) { this.tokens = tokens; }
	public boolean getCaseSensitive() { return caseSensitive; }
	public void setCaseSensitive(boolean caseSensitive) { this.caseSensitive = caseSensitive; }
	public boolean getIgnoreCommentLines() { return ignoreCommentLines; }
	public int getReturnPosition() { return returnPosition; }
	public void setReturnPosition(int returnPosition) { this.returnPosition = returnPosition; }
	public int getOccurrenceFrequency() { return occurrenceFrequency; }
	public void setOccurrenceFrequency(int occurrenceFrequency) { this.occurrenceFrequency = occurrenceFrequency; }
	public int getTokensNotFound() { return tokensNotFound; }
	public void setTokensNotFound(int tokensNotFound) { this.tokensNotFound = tokensNotFound; }
}
