/*
 * Stand-in for the logging library's IExtendedLogger (com.ibm.tivoli.logging.jflt): the trace
 * calls the project makes. LogUtil.getTraceLogger hands out an implementation that writes
 * through java.util.logging.
 */
package com.ibm.tivoli.logging.jflt;

public interface IExtendedLogger {

	boolean isLogging(LogLevel level);

	void entry(LogLevel level, Object source, String method);

	void entry(LogLevel level, Object source, String method, Object arg);

	void entry(LogLevel level, Object source, String method, Object arg1, Object arg2);

	void exit(LogLevel level, Object source, String method);

	void exit(LogLevel level, Object source, String method, Object result);

	void exit(LogLevel level, Object source, String method, int result);

	void exit(LogLevel level, Object source, String method, boolean result);

	void text(LogLevel level, Object source, String method, String text);

	void exception(LogLevel level, Object source, String method, Throwable t);
}
