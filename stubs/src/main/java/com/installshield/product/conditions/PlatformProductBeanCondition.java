/*
 * Stand-in for the installer framework's PlatformProductBeanCondition
 * (com.installshield.product.conditions): the target platform must (not) match;
 * compareVersionOperator 1-6 equal, notEqual, >=, >, <=, <.
 */
package com.installshield.product.conditions;

import com.installshield.util.Condition;
import com.installshield.util.Platform;

public class PlatformProductBeanCondition extends Condition {

	private Platform platform = new Platform();
	private int compareVersionOperator = 0;

	public Platform getPlatform() { return platform; }
	public void setPlatform(Platform platform) { this.platform = platform; }
	public int getCompareVersionOperator() { return compareVersionOperator; }
	public void setCompareVersionOperator(int compareVersionOperator) { this.compareVersionOperator = compareVersionOperator; }
}
