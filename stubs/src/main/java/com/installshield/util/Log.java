/*
 * Stand-in for the installer framework's Log (com.installshield.util): where events of a bean
 * or action are written.
 */
package com.installshield.util;

public interface Log {

	String WARNING = "wrn";
	String ERROR = "err";

	void logEvent(Object source, String type, Object message);
}
