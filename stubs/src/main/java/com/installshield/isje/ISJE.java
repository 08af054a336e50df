/*
 * Stand-in for the installer IDE's application object (com.installshield.isje.ISJE): the current
 * project, the IDE's services (with the file service) and the alias repository.
 */
package com.installshield.isje;

import com.installshield.isje.project.Project;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.FileService;

public class ISJE {

	public static final String TITLE = "Installer IDE";

	private static ISJE isje = null;

	private Project currentProject;
	private WizardServices services;
	private AliasRepository aliasRepository = new AliasRepository();

	public static synchronized ISJE getISJE() {
		if (isje == null) {
			isje = new ISJE();
		}
		return isje;
	}

	private ISJE() {
		services = new WizardServices();
		services.putService("fileService", new FileService());
	}

	public Project getCurrentProject() {
		return currentProject;
	}

	public void setCurrentProject(Project project) {
		currentProject = project;
	}

	public WizardServices getServices() {
		return services;
	}

	public AliasRepository getAliasRepository() {
		return aliasRepository;
	}
}
