/*
 * Stand-in for the logging library's trace logger (com.ibm.tivoli.logging.jflt): an
 * IExtendedLogger that writes each call to a java.util.logging.Logger of the same name.
 */
package com.ibm.tivoli.logging.jflt;

import java.util.logging.Logger;

public class JavaUtilLogger implements IExtendedLogger {

	private Logger logger;

	public JavaUtilLogger(String name) {
		logger = Logger.getLogger(name);
	}

	public boolean isLogging(LogLevel level) {
		return logger.isLoggable(level);
	}

	public void entry(LogLevel level, Object source, String method) {
		text(level, source, method, "ENTRY");
	}

	public void entry(LogLevel level, Object source, String method, Object arg) {
		text(level, source, method, "ENTRY " + arg);
	}

	public void entry(LogLevel level, Object source, String method, Object arg1, Object arg2) {
		text(level, source, method, "ENTRY " + arg1 + " " + arg2);
	}

	public void exit(LogLevel level, Object source, String method) {
		text(level, source, method, "RETURN");
	}

	public void exit(LogLevel level, Object source, String method, Object result) {
		text(level, source, method, "RETURN " + result);
	}

	public void exit(LogLevel level, Object source, String method, int result) {
		exit(level, source, method, String.valueOf(result));
	}

	public void exit(LogLevel level, Object source, String method, boolean result) {
		exit(level, source, method, String.valueOf(result));
	}

	public void text(LogLevel level, Object source, String method, String text) {
		if (logger.isLoggable(level))
			logger.logp(level, className(source), method, text);
	}

	public void exception(LogLevel level, Object source, String method, Throwable t) {
		if (logger.isLoggable(level))
			logger.logp(level, className(source), method, "THROW", t);
	}

	private static String className(Object source) {
		if (source == null || source instanceof String)
			return (String) source;
		if (source instanceof Class)
			return ((Class) source).getName();
		return source.getClass().getName();
	}
}
