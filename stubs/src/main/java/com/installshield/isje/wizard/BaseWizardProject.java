/*
 * Stand-in for the installer IDE's BaseWizardProject (com.installshield.isje.wizard): a project
 * with a design-time wizard database.
 */
package com.installshield.isje.wizard;

import com.installshield.database.designtime.ISDatabaseDef;
import com.installshield.isje.project.Project;

public class BaseWizardProject extends Project {

	private ISDatabaseDef databaseDef = new ISDatabaseDef();

	public ISDatabaseDef getISDatabaseDef() {
		return databaseDef;
	}
}
