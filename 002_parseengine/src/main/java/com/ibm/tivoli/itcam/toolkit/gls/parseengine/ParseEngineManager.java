/*
 * Keeps a registry of parse engines, each paired with an enabled flag and a map from observers to
 * optional converters. A background thread, started by the constructor, wakes about once a second.
 * On each pass it holds the lock on the registry and runs every enabled engine whose
 * shouldBeExpired reports true. An engine must be added before start, stop or addObserver can
 * affect it, because those calls ignore engines they do not know. The manager observes each engine
 * itself and passes every notification on to that engine's observers, converting the argument
 * first when a converter was given.
 */
package com.ibm.tivoli.itcam.toolkit.gls.parseengine;

import com.ibm.tivoli.itcam.toolkit.gls.common.LoggerName;
import com.ibm.tivoli.itcam.toolkit.util.logging.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ParseEngineManager implements java.util.Observer {
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp\n"
			+ "\n"
			+ "5724-L62\n"
			+ "\n"
			+ "(C) Copyright Example Corp. 2004, 2006 All Rights Reserved.\n"
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"
			+ "\n";
	public static final String ID =
		"@(#)43 1.2 src/twb/java/com/ibm/tivoli/itcam/toolkit/gls/parseengine/ParseEngineManager.java, twb, camtoolkit, 20070512A 5/8/07 21:55:39";

	private static final String TRACE_LOGGER =
		LoggerName.get(ParseEngineManager.class);

	private static final IExtendedLogger traceLogger =
		LogUtil.getTraceLogger(TRACE_LOGGER);

	/**
	 * Pause in milliseconds between polling passes, so each enabled engine is checked for expiry
	 * roughly once a second.
	 */
	private static final int TIMER_INTERVAL = 1000;

	private Thread thread;

	/**
	 * Volatile because the polling thread reads this flag outside the lock, and it must still see
	 * the false written by cancel.
	 */
	private volatile boolean isrunning = false;

	/**
	 * Reshapes an engine's notification argument for one observer before that observer receives
	 * it; a null converter passes the argument through unchanged.
	 */
	public interface IEventConverter {
		public Object convert(java.util.Observable observable, Object arg);
	}

	/**
	 * Per-engine state: whether the polling thread may run the engine, and the engine's observers,
	 * each mapped to its converter.
	 */
	private static class ManagedAttr {
		private boolean enabled = false;

		private Map observers = new HashMap();

		public boolean isEnabled() {
			return enabled;
		}

		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		public Map getObservers() {
			return observers;
		}
	}

	/**
	 * Maps each managed engine to its ManagedAttr, and insertion order sets the order in which the
	 * polling thread visits engines. This map is also the monitor that guards every call touching
	 * it.
	 */
	private LinkedHashMap pes = new LinkedHashMap();

	public ParseEngineManager() {
		final String METHOD = "ParseEngineManager()";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(LogLevel.DEBUG_MID, this, METHOD);

		// Set before the thread starts so the loop condition holds on the first check.
		isrunning = true;
		thread = new Thread(new Runnable() {
			public void run() {
				while (isrunning) {
					synchronized (pes) {
						Iterator it = pes.keySet().iterator();
						while (it.hasNext()) {
							ParseEngine pe = (ParseEngine) it.next();
							ManagedAttr attr =
								(ManagedAttr) pes.get(pe);

							// runEngine is called while the lock is held, so add, remove, start,
							// stop and the other methods that lock this map wait until the engine
							// returns.
							if (attr.isEnabled()
								&& pe.shouldBeExpired())
								pe.runEngine();
						}
					}

					try {
						Thread.sleep(TIMER_INTERVAL);
					} catch (InterruptedException e) {
						traceLogger.exception(
							LogLevel.ERROR,
							this,
							METHOD,
							e);
					}
				}
			}
		});

		thread.start();

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}

	public void add(ParseEngine pe) {
		final String METHOD = "add(ParseEngine pe)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe);

		synchronized (pes) {
			// Every engine is switched to sampling mode with the value "1" before it is
			// registered.
			pe.setProperty(
				"gls.samplingMode",
				String.valueOf(1));
			// Adding an engine that is already present replaces its state, which resets enabled to
			// false and drops its observers, although the engine keeps its place in the polling
			// order.
			pes.put(pe, new ManagedAttr());
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}

	public void remove(ParseEngine pe) {
		synchronized (pes) {
			pes.remove(pe);
		}
	}

	public void removeAll() {
		synchronized (pes) {
			pes.clear();
		}
	}

	public void start(ParseEngine pe) {
		final String METHOD = "start(ParseEngine pe)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe);

		synchronized (pes) {
			// An engine that was never added is silently ignored, so start has no effect until add
			// has been called.
			if (pes.containsKey(pe)) {
				ManagedAttr attr = (ManagedAttr) pes.get(pe);
				attr.setEnabled(true);
			}
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}

	public void stop(ParseEngine pe) {
		final String METHOD = "stop(ParseEngine pe)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe);

		synchronized (pes) {
			if (pes.containsKey(pe)) {
				ManagedAttr attr = (ManagedAttr) pes.get(pe);
				attr.setEnabled(false);
			}
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}

	public int size() {
		final String METHOD = "size()";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(LogLevel.DEBUG_MID, this, METHOD);

		int result = 0;
		synchronized (pes) {
			result = pes.size();
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD, result);

		return result;
	}

	public boolean contains(ParseEngine pe) {
		final String METHOD = "isManaged(ParseEngine pe)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe);

		boolean result = false;
		synchronized (pes) {
			if (pes.containsKey(pe))
				result = true;
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD, result);

		return result;
	}

	public Iterator iterator() {
		// A read-only copy taken under the lock, so engines added or removed later do not
		// disturb it; calling remove() on this iterator throws UnsupportedOperationException.
		synchronized (pes) {
			return Collections.unmodifiableList(new ArrayList(pes.keySet())).iterator();
		}
	}

	public void addObserver(
		ParseEngine pe,
		Observer observer,
		IEventConverter converter) {
		final String METHOD =
			"addObserver(ParseEngine pe, Observer observer)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe,
				observer);

		synchronized (pes) {
			if (pes.containsKey(pe)) {
				ManagedAttr attr = (ManagedAttr) pes.get(pe);
				Map observers = attr.getObservers();
				// One converter per observer: adding the same observer again replaces its earlier
				// converter.
				observers.put(observer, converter);

				// The manager relays the engine's notifications to its registered observers
				pe.addObserver(this);
			}
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}

	public void deleteObserver(ParseEngine pe, Observer observer) {
		final String METHOD =
			"deleteObserver(ParseEngine pe, Observer observer)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe,
				observer);

		synchronized (pes) {
			if (pes.containsKey(pe)) {
				pe.deleteObserver(observer);
				ManagedAttr attr = (ManagedAttr) pes.get(pe);
				Map observers = attr.getObservers();
				observers.remove(observer);
			}
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}

	public void cancel() {
		synchronized (pes) {
			// Taken under the lock, so cancel waits for any pass in progress. The thread then
			// exits after its current sleep, without running another pass.
			isrunning = false;
		}
	}

	public void update(Observable pe, Object arg) {
		final String METHOD = "update(Observable pe, Object arg)";

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.entry(
				LogLevel.DEBUG_MID,
				this,
				METHOD,
				pe,
				arg);

		ManagedAttr attr = null;
		synchronized (pes) {
			// Only the lookup is locked; the converters and observers below run after this lock is
			// released.
			attr = (ManagedAttr) pes.get(pe);
		}

		// Notifications from an engine that has been removed find no state and are dropped.
		if (attr != null) {
			Iterator it = attr.getObservers().entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();

				Observer observer = (Observer) entry.getKey();
				IEventConverter converter =
					(IEventConverter) entry.getValue();

				// For example, if one observer has a converter and another has null, the first
				// receives convert(pe, arg) and the second receives arg itself.
				Object record = arg;
				if (converter != null)
					record = converter.convert(pe, arg);

				observer.update(pe, record);
			}
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MID))
			traceLogger.exit(LogLevel.DEBUG_MID, this, METHOD);
	}
}
