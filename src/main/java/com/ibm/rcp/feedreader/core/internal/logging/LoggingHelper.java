package com.ibm.rcp.feedreader.core.internal.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.osgi.util.NLS;

/**
 * Logging helper - a thin wrapper over the java.util.logging.Logger of the given name.
 *  
 */
public class LoggingHelper {

	private final Logger _logger;

	public LoggingHelper(String loggerName) {
		_logger = Logger.getLogger(loggerName);
	}

	public boolean isLoggable(Level level) {
		return _logger.isLoggable(level);
	}

	public void logTraceEnter(String className, String methodName) {
		_logger.entering(className, methodName);
	}

	public void logTraceExit(String className, String methodName) {
		_logger.exiting(className, methodName);
	}

	/**
	 * The message is filled with its params, {0} taking the first; params may be null.
	 */
	public void logFinest(String className, String methodName, String message, Object[] params) {
		log(Level.FINEST, className, methodName, message, params, null);
	}

	public void logError(String className, String methodName, String message, Object[] params) {
		logError(className, methodName, message, params, null);
	}

	public void logError(String className, String methodName, String message, Object[] params, Throwable thrown) {
		log(Level.SEVERE, className, methodName, message, params, thrown);
	}

	/**
	 * Logs the exception with its stack trace.
	 */
	public void printStackTrace(String className, String methodName, Throwable thrown) {
		_logger.logp(Level.SEVERE, className, methodName, String.valueOf(thrown), thrown);
	}

	private void log(Level level, String className, String methodName, String message, Object[] params, Throwable thrown) {
		if (_logger.isLoggable(level)) {
			_logger.logp(level, className, methodName, NLS.bind(message, params), thrown);
		}
	}
}
