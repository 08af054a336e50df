// Stand-in for the installer IDE's DIM library: the common part of the DIM sets that are
// installed only on their platforms and languages and when their condition set is met.
package com.installshield.dim.impl;

import com.installshield.dim.IDimConditionSet;
import com.installshield.dim.IDimConfigurationSet;
import com.installshield.dim.IDimLanguage;
import com.installshield.dim.IDimPlatform;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

abstract class DimConfigurationSetImpl extends DimEntry implements IDimConfigurationSet {

	private Vector languages = new Vector();
	private Vector platforms = new Vector();
	private DimConditionSetImpl conditionSet;

	public void addSupportedLanguage(IDimLanguage language) {
		if ( !languages.contains(language) ) {
			languages.add(language);
		}
	}

	public void addSupportedPlatform(IDimPlatform platform) {
		if ( !platforms.contains(platform) ) {
			platforms.add(platform);
		}
	}

	public void setConditionSet(IDimConditionSet conditionSet) {
		this.conditionSet = (DimConditionSetImpl) conditionSet;
	}

	/**
	 * Writes the ids of the set's languages and platforms (space-separated) and of its condition
	 * set as attributes of the open element, each only when there is one.
	 */
	void writeConfiguration(DimXmlTextWriterImpl writer) throws DimWriteException {
		if ( languages.size() > 0 ) {
			StringBuffer ids = new StringBuffer();
			for (int i = 0; i < languages.size(); i++) {
				if ( i > 0 ) ids.append(' ');
				ids.append(((DimLanguageImpl) languages.get(i)).getId());
			}
			attribute(writer, "languages", ids.toString());
		}
		if ( platforms.size() > 0 ) {
			StringBuffer ids = new StringBuffer();
			for (int i = 0; i < platforms.size(); i++) {
				if ( i > 0 ) ids.append(' ');
				ids.append(((DimPlatformImpl) platforms.get(i)).getId());
			}
			attribute(writer, "platforms", ids.toString());
		}
		if ( conditionSet != null ) {
			attribute(writer, "conditionSet", conditionSet.getId());
		}
	}
}
