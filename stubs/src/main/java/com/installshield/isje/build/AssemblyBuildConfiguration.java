/*
 * Stand-in for the installer IDE's AssemblyBuildConfiguration (com.installshield.isje.build): the
 * build of an assembly, with its language support.
 */
package com.installshield.isje.build;

public class AssemblyBuildConfiguration extends BaseBuildConfiguration {

	private LanguageSupport languageSupport = new LanguageSupport();

	public LanguageSupport getLanguageSupport() {
		return languageSupport;
	}
}
