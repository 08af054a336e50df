/*
 * Stand-in for the installer IDE's project (com.installshield.isje.project.Project): name, folder,
 * the properties section and the build section.
 */
package com.installshield.isje.project;

import com.installshield.isje.build.BuildSection;

public class Project {

	public static final String AUTHOR_NAME = "authorName";
	public static final String AUTHOR_EMAIL = "authorEmail";
	public static final String COMMENTS = "comments";

	private String name = "";
	private String projectFolderName = "";
	private PropertiesSection propertiesSection = new PropertiesSection();
	private BuildSection buildSection = new BuildSection();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProjectFolderName() {
		return projectFolderName;
	}

	public void setProjectFolderName(String folder) {
		projectFolderName = folder;
	}

	public PropertiesSection getPropertiesSection() {
		return propertiesSection;
	}

	public BuildSection getBuildSection() {
		return buildSection;
	}
}
