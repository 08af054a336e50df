// Stand-in for the installer IDE's DIM library: conditions joined by AND or OR that a DIM
// configuration set must meet.
package com.installshield.dim;

public interface IDimConditionSet {

	void createStringComparisonCondition(String source, String target);

	IDimTargetPlatformComparisonCondition createTargetPlatformComparisonCondition(IDimPlatform platform);

	void createTargetLanguageCondition(IDimLanguage language);

	void createTargetPathExistsCondition(String path);
}
