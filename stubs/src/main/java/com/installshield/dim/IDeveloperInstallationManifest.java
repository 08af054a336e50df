// Stand-in for the installer IDE's DIM library: a developer installation manifest (DIM): a
// component's files, updates, variables, platforms and languages.
package com.installshield.dim;

public interface IDeveloperInstallationManifest {

	IDimInfo getInfo();

	/** The path the DIM was last stored at, null before it is stored. */
	String getFileName();

	IDimFileSystem getFileSystem();

	IDimEnvironment getEnvironment();

	IDimWindowsRegistry getWindowsRegistry();

	IDimLanguage[] getLanguages();

	IDimLanguage createLanguage(String id, String language, String country, String variant)
			throws DuplicateKeyException;

	IDimPlatform[] getPlatforms();

	IDimPlatform createPlatform(String id, PlatformOSType osType) throws DuplicateKeyException;

	IDimConditionSet createConditionSet(String id, ConditionOperatorType operator)
			throws DuplicateKeyException;

	IDimBuildVariable[] getBuildVariables();

	/** Null when the DIM has no build variable of that name. */
	IDimBuildVariable getBuildVariable(String name);

	IDimBuildVariable createBuildVariable(String name, String value) throws DuplicateKeyException;

	IDimRuntimeVariable[] getRuntimeVariables();

	/** Null when the DIM has no runtime variable of that name. */
	IDimRuntimeVariable getRuntimeVariable(String name);

	IDimRuntimeVariable createRuntimeVariable(String name, String value) throws DuplicateKeyException;
}
