/*
 * Stand-in for the installer IDE's ProjectView (com.installshield.isje.project): which section
 * view is shown.
 */
package com.installshield.isje.project;

public class ProjectView {

	private ProjectSectionView currentView;

	public ProjectSectionView getCurrentView() {
		return currentView;
	}

	public void setCurrentView(ProjectSectionView view) {
		currentView = view;
	}
}
