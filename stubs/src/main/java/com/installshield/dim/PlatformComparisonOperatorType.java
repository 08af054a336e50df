// Stand-in for the installer IDE's DIM library: how a target platform condition compares the
// platform version.
package com.installshield.dim;

public class PlatformComparisonOperatorType extends DimType {

	public static final PlatformComparisonOperatorType EQUAL = new PlatformComparisonOperatorType("equal");
	public static final PlatformComparisonOperatorType NOT_EQUAL = new PlatformComparisonOperatorType("notEqual");
	public static final PlatformComparisonOperatorType GREATER_THAN_OR_EQUAL_TO = new PlatformComparisonOperatorType("greaterThanOrEqualTo");
	public static final PlatformComparisonOperatorType GREATER_THAN = new PlatformComparisonOperatorType("greaterThan");
	public static final PlatformComparisonOperatorType LESS_THAN_OR_EQUAL_TO = new PlatformComparisonOperatorType("lessThanOrEqualTo");
	public static final PlatformComparisonOperatorType LESS_THAN = new PlatformComparisonOperatorType("lessThan");

	private PlatformComparisonOperatorType(String xmlString) {
		super(xmlString);
	}
}
