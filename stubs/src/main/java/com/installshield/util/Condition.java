/*
 * Stand-in for the installer framework's Condition (com.installshield.util): a condition of a
 * bean; evaluate 1 means it must be met.
 */
package com.installshield.util;

public abstract class Condition {

	private int evaluate = 1;

	public int getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(int evaluate) {
		this.evaluate = evaluate;
	}
}
