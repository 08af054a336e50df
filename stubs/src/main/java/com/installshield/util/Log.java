/*
 * Stand-in for the installer framework's Log (com.installshield.util): where events of a bean
 * or action are written.
 */
package com.installshield.util;

public interface Log {

	String MSG1 = "msg1";
	String MSG2 = "msg2";
	String WARNING = "wrn";
	String ERROR = "err";
	String DBG = "dbg";

	void logEvent(Object source, String type, Object message);
}
