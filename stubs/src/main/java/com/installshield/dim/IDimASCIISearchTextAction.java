// Stand-in for the installer IDE's DIM library: an ASCII file update action moving the position
// to found tokens.
package com.installshield.dim;

public interface IDimASCIISearchTextAction {

	void addToken(String token);

	void setCaseSensitive(boolean caseSensitive);

	void setIgnoreCommentLines(boolean ignore);

	void setReturnPositionType(ASCIISearchReturnPositionType type);

	void setOccurrenceFrequencyType(ASCIISearchOccurrenceFrequencyType type);

	void setFailureReturnType(ASCIISearchFailureReturnType type);
}
