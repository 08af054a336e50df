// Stand-in for the installer IDE's DIM library: how the conditions of a DIM condition set are
// joined.
package com.installshield.dim;

public class ConditionOperatorType extends DimType {

	public static final ConditionOperatorType AND = new ConditionOperatorType("AND");
	public static final ConditionOperatorType OR = new ConditionOperatorType("OR");

	private ConditionOperatorType(String xmlString) {
		super(xmlString);
	}
}
