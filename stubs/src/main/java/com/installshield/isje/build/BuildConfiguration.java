/*
 * Stand-in for the installer IDE's BuildConfiguration (com.installshield.isje.build): the build of
 * an installer, with its language support.
 */
package com.installshield.isje.build;

public class BuildConfiguration extends BaseBuildConfiguration {

	private LanguageSupport languageSupport = new LanguageSupport();

	public LanguageSupport getLanguageSupport() {
		return languageSupport;
	}
}
