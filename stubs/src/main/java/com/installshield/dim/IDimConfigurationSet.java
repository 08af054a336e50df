// Stand-in for the installer IDE's DIM library: a set of DIM content installed only on its
// platforms and languages and when its conditions are met.
package com.installshield.dim;

public interface IDimConfigurationSet {

	void addSupportedLanguage(IDimLanguage language);

	void addSupportedPlatform(IDimPlatform platform);

	void setConditionSet(IDimConditionSet conditionSet);
}
