/*
 * Stand-in for the installer framework's LocaleProductBeanCondition
 * (com.installshield.product.conditions): the install locale must (not) be the given one.
 */
package com.installshield.product.conditions;

import com.installshield.util.Condition;

public class LocaleProductBeanCondition extends Condition {

	private String locale = "";

	public String getLocale() { return locale; }
	public void setLocale(String locale) { this.locale = locale; }
}
