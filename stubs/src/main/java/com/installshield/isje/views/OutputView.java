/*
 * Stand-in for the installer IDE's output view (com.installshield.isje.views): tabs with the
 * results output.
 */
package com.installshield.isje.views;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class OutputView extends JTabbedPane {

	private ResultsOutput resultsOutput = new ResultsOutput();

	public OutputView() {
		addTab("Results", new JScrollPane(resultsOutput));
	}

	public ResultsOutput getResultsOutput() {
		return resultsOutput;
	}

	public void setResultsTabSelected() {
		setSelectedIndex(0);
	}
}
