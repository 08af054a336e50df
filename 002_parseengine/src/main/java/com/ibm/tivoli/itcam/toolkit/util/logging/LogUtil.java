/*
 * Caches one trace logger per name in a static map; the synchronized lookup makes concurrent first
 * requests for a name share one logger rather than create two.
 */
package com.ibm.tivoli.itcam.toolkit.util.logging;

import java.util.HashMap;
import java.util.Map;

import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.JavaUtilLogger;

/**
 * Hands out one trace logger per name.
 */
public class LogUtil {

	private static Map traceLoggers = new HashMap();

	public static synchronized IExtendedLogger getTraceLogger(String name) {
		IExtendedLogger logger = (IExtendedLogger) traceLoggers.get(name);
		if (logger == null) {
			logger = new JavaUtilLogger(name);
			traceLoggers.put(name, logger);
		}
		return logger;
	}
}
