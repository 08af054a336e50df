// Stand-in for the installer IDE's DIM library: conditions joined by AND or OR.
package com.installshield.dim.impl;

import com.installshield.dim.ConditionOperatorType;
import com.installshield.dim.IDimConditionSet;
import com.installshield.dim.IDimLanguage;
import com.installshield.dim.IDimPlatform;
import com.installshield.dim.IDimTargetPlatformComparisonCondition;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Vector;

class DimConditionSetImpl extends DimEntry implements IDimConditionSet {

	private String id;
	private ConditionOperatorType operator;
	private Vector conditions = new Vector();

	DimConditionSetImpl(String id, ConditionOperatorType operator) {
		this.id = id;
		this.operator = operator;
	}

	String getId() {
		return id;
	}

	public void createStringComparisonCondition(String source, String target) {
		DimConditionImpl condition = new DimConditionImpl("stringComparison");
		condition.source = source;
		condition.target = target;
		conditions.add(condition);
	}

	public IDimTargetPlatformComparisonCondition createTargetPlatformComparisonCondition(
			IDimPlatform platform) {
		DimConditionImpl condition = new DimConditionImpl("targetPlatformComparison");
		condition.platform = (DimPlatformImpl) platform;
		conditions.add(condition);
		return condition;
	}

	public void createTargetLanguageCondition(IDimLanguage language) {
		DimConditionImpl condition = new DimConditionImpl("targetLanguage");
		condition.language = (DimLanguageImpl) language;
		conditions.add(condition);
	}

	public void createTargetPathExistsCondition(String path) {
		DimConditionImpl condition = new DimConditionImpl("targetPathExists");
		condition.path = path;
		conditions.add(condition);
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("conditionSet");
		attribute(writer, "id", id);
		attribute(writer, "operator", operator);
		for (int i = 0; i < conditions.size(); i++) {
			((DimConditionImpl) conditions.get(i)).write(writer);
		}
		writer.writeEndElement();
	}
}
