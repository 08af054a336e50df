/*
 * Stand-in for the installer IDE's results output (com.installshield.isje.views): the text of the
 * output view's Results tab.
 */
package com.installshield.isje.views;

import javax.swing.JTextArea;

public class ResultsOutput extends JTextArea {

	public ResultsOutput() {
		setEditable(false);
	}

	public synchronized void clear() {
		setText("");
	}

	public synchronized void addLine(String line) {
		append(line + "\n");
	}
}
