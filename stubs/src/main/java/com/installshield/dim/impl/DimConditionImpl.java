// Stand-in for the installer IDE's DIM library: one condition of a DIM condition set.
package com.installshield.dim.impl;

import com.installshield.dim.IDimTargetPlatformComparisonCondition;
import com.installshield.dim.PlatformComparisonOperatorType;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimConditionImpl extends DimEntry implements IDimTargetPlatformComparisonCondition {

	// the element name: stringComparison, targetPlatformComparison, targetLanguage or
	// targetPathExists; the fields of its kind are set by DimConditionSetImpl
	private String kind;
	String source;
	String target;
	DimPlatformImpl platform;
	PlatformComparisonOperatorType operator;
	DimLanguageImpl language;
	String path;

	DimConditionImpl(String kind) {
		this.kind = kind;
	}

	public void setOperatorType(PlatformComparisonOperatorType operator) {
		this.operator = operator;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement(kind);
		attribute(writer, "source", source);
		attribute(writer, "target", target);
		if ( platform != null ) {
			attribute(writer, "platform", platform.getId());
		}
		attribute(writer, "operator", operator);
		if ( language != null ) {
			attribute(writer, "language", language.getId());
		}
		attribute(writer, "path", path);
		writer.writeEndElement();
	}
}
