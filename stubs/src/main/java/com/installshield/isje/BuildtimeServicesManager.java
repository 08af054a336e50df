/*
 * Stand-in for the installer IDE's build-time services (com.installshield.isje): services whose
 * resolveString replaces each $A(NAME) by the current project's path variable NAME ("" when unset)
 * and leaves runtime variables such as $V(NAME) as they are.
 */
package com.installshield.isje;

import com.installshield.database.designtime.ISPathVariableDef;
import com.installshield.isje.project.Project;
import com.installshield.isje.wizard.BaseWizardProject;
import com.installshield.wizard.service.WizardServices;

public class BuildtimeServicesManager {

	private static BuildtimeServicesManager manager = null;

	private WizardServices services = new WizardServices() {
		public String resolveString(String text) {
			return resolve(text, "$A(");
		}

		protected String variableValue(String name) {
			return pathVariable(name);
		}
	};

	public static synchronized BuildtimeServicesManager getBuildtimeServicesManager() {
		if (manager == null) {
			manager = new BuildtimeServicesManager();
		}
		return manager;
	}

	public WizardServices getServices() {
		return services;
	}

	private static String pathVariable(String name) {
		Project project = ISJE.getISJE().getCurrentProject();
		if (project instanceof BaseWizardProject) {
			ISPathVariableDef[] vars = ((BaseWizardProject) project).getISDatabaseDef().getPathVariables();
			for (int i = 0; i < vars.length; i++) {
				if (vars[i].getName().equals(name) || vars[i].getName().equals("$A(" + name + ")"))
					return vars[i].getValue();
			}
		}
		return "";
	}
}
