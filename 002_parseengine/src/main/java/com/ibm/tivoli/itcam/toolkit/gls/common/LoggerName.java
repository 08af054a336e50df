package com.ibm.tivoli.itcam.toolkit.gls.common;

/**
 * Names the trace logger of a class of the parse engine.
 */
public class LoggerName {

	public static String get(Class cls) {
		return cls.getName();
	}
}
