// Stand-in for the installer IDE's DIM library: which occurrences an ASCII file search finds.
package com.installshield.dim;

public class ASCIISearchOccurrenceFrequencyType extends DimType {

	public static final ASCIISearchOccurrenceFrequencyType FIRST = new ASCIISearchOccurrenceFrequencyType("first");
	public static final ASCIISearchOccurrenceFrequencyType LAST = new ASCIISearchOccurrenceFrequencyType("last");
	public static final ASCIISearchOccurrenceFrequencyType EVERY = new ASCIISearchOccurrenceFrequencyType("every");

	private ASCIISearchOccurrenceFrequencyType(String xmlString) {
		super(xmlString);
	}
}
