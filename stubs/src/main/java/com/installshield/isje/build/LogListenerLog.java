/*
 * Stand-in for the installer IDE's LogListenerLog (com.installshield.isje.build): a Log that
 * writes each event as a line into the results output.
 */
package com.installshield.isje.build;

import com.installshield.isje.views.ResultsOutput;
import com.installshield.util.Log;

public class LogListenerLog implements Log {

	private ResultsOutput output;

	public LogListenerLog(ResultsOutput output) {
		this.output = output;
	}

	public void logEvent(Object source, String type, Object message) {
		String label = Log.WARNING.equals(type) ? "Warning: " : Log.ERROR.equals(type) ? "Error: " : "";
		output.addLine(label + message);
	}
}
