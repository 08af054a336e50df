/*
 * Stand-in for the installer framework's EnvironmentVariableUpdate
 * (com.installshield.product.actions): a product action that changes an environment variable
 * (operation 1 prepend, 2 append, 3 replace, 4 delete).
 */
package com.installshield.product.actions;

import com.installshield.product.ProductAction;

public class EnvironmentVariableUpdate extends ProductAction {

	private String variableName = "";
	private String variableValue = "";
	private int operation = 2;

	public String getVariableName() { return variableName; }
	public void setVariableName(String variableName) { this.variableName = variableName; }
	public String getVariableValue() { return variableValue; }
	public void setVariableValue(String variableValue) { this.variableValue = variableValue; }
	public int getOperation() { return operation; }
	public void setOperation(int operation) { this.operation = operation; }
}
