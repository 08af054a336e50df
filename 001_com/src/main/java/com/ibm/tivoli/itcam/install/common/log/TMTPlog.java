/*
 * Every method forwards to one logger, made once when the class loads, so all callers trace under
 * the same logger name. Entry and exit calls bracket a method with its arguments and result; the
 * exception calls carry the source object or class and the method name that the caller passes in.
 */
package com.ibm.tivoli.itcam.install.common.log;

import com.ibm.tivoli.itcam.toolkit.util.logging.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

/**
 * The installer's trace: static calls that write through the install trace logger.
 */
public class TMTPlog {

	/**
	 * Shared by every caller and protected, so subclasses can write to the same logger directly.
	 */
	protected static final IExtendedLogger traceLogger =
		LogUtil.getTraceLogger("com.ibm.tivoli.itcam.install");

	public static void writeTraceEntry(LogLevel level, Object source, String method) {
		traceLogger.entry(level, source, method);
	}

	public static void writeTraceEntry(LogLevel level, Object source, String method, Object arg) {
		traceLogger.entry(level, source, method, arg);
	}

	public static void writeTraceEntry(LogLevel level, Object source, String method, Object arg1, Object arg2) {
		traceLogger.entry(level, source, method, arg1, arg2);
	}

	public static void writeTraceExit(LogLevel level, Object source, String method, Object result) {
		traceLogger.exit(level, source, method, result);
	}

	public static void writeTrace(LogLevel level, Object source, String method, String text) {
		traceLogger.text(level, source, method, text);
	}

	public static void writeTraceException(LogLevel level, Object source, String method, Throwable t) {
		traceLogger.exception(level, source, method, t);
	}

	public static void writeTraceException(LogLevel level, Object source, String method, String text, Throwable t) {
		// Writes two records, the text first and then the exception, so the explaining line comes
		// before the stack trace.
		traceLogger.text(level, source, method, text);
		traceLogger.exception(level, source, method, t);
	}
}
