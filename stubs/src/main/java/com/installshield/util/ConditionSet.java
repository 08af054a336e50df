/*
 * Stand-in for the installer framework's ConditionSet (com.installshield.util): conditions joined
 * by an operator ("AND" or "OR").
 */
package com.installshield.util;

import java.util.Enumeration;
import java.util.Vector;

public class ConditionSet {

	private String operator = "AND";
	private Vector conditions = new Vector();

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public Enumeration conditions() {
		return conditions.elements();
	}

	public void addCondition(Condition condition) {
		conditions.add(condition);
	}
}
