/*
 * Stand-in for the installer framework's OptionsTemplateEntry (com.installshield.wizard): one
 * entry of a generated options file, its description, a comment and the option itself.
 */
package com.installshield.wizard;

public class OptionsTemplateEntry {

	private String description;

	private String comment;

	private String value;

	public OptionsTemplateEntry(String description, String comment, String value) {
		this.description = description;
		this.comment = comment;
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public String getValue() {
		return value;
	}
}
