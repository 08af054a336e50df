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
			if (text == null)
				return null;
			StringBuffer result = new StringBuffer();
			int pos = 0;
			int start;
			while ((start = text.indexOf("$A(", pos)) >= 0) {
				int end = text.indexOf(')', start);
				if (end < 0)
					break;
				result.append(text.substring(pos, start));
				result.append(pathVariable(text.substring(start + 3, end)));
				pos = end + 1;
			}
			result.append(text.substring(pos));
			return result.toString();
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
