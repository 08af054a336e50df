/*
 * Stand-in for the installer IDE's ProjectViewController (com.installshield.isje.project): the
 * project view and the output view of the main window.
 */
package com.installshield.isje.project;

import com.installshield.isje.views.OutputView;

public class ProjectViewController {

	private ProjectView projectView = new ProjectView();
	private OutputView outputView = new OutputView();

	public ProjectView getProjectView() {
		return projectView;
	}

	public OutputView getOutputView() {
		return outputView;
	}

	public void setOutputVisible(boolean visible) {
		outputView.setVisible(visible);
	}
}
