/*
 * Stand-in for the installer framework's StringComparisonProductBeanCondition
 * (com.installshield.product.conditions): two strings must (not) compare; operation 0 equals, 1
 * equals ignoring case.
 */
package com.installshield.product.conditions;

import com.installshield.util.Condition;

public class StringComparisonProductBeanCondition extends Condition {

	private String source = "";
	private String compareText = "";
	private int operation = 0;

	public String getSource() { return source; }
	public void setSource(String source) { this.source = source; }
	public String getCompareText() { return compareText; }
	public void setCompareText(String compareText) { this.compareText = compareText; }
	public int getOperation() { return operation; }
	public void setOperation(int operation) { this.operation = operation; }
}
