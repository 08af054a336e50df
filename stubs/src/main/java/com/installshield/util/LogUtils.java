/*
 * Stand-in for the installer framework's LogUtils (com.installshield.util): the runtime's log,
 * which writes each event to standard error.
 */
package com.installshield.util;

public class LogUtils {

	private static final Log log = new Log() {
		public void logEvent(Object source, String type, Object message) {
			System.err.println(type + ": " + source + ": " + message);
			if (message instanceof Throwable)
				((Throwable) message).printStackTrace();
		}
	};

	public static Log getLog() {
		return log;
	}
}
