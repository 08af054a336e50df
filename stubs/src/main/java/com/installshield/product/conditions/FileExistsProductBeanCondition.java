/*
 * Stand-in for the installer framework's FileExistsProductBeanCondition
 * (com.installshield.product.conditions): the listed paths must (not) exist.
 */
package com.installshield.product.conditions;

import com.installshield.util.Condition;

public class FileExistsProductBeanCondition extends Condition {

	private String[] pathList = new String[0];

	public String[] getPathList() { return pathList; }
	public void setPathList(String[] pathList) { this.pathList = pathList; }
}
