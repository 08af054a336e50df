/*
 * Checks that ParseEngineManager polls only the engines that were started, runs them on a thread
 * of its own, passes their notifications to registered observers through an optional converter,
 * and ends that thread on cancel. TestEngine counts polls and runs, remembers the thread that ran
 * it, and emits its pending record on its first run. Recorder keeps whatever observers are handed.
 * JUnit builds a new test instance for each test, so each test gets a fresh manager, and cancel
 * runs after every test.
 */
package com.ibm.tivoli.itcam.toolkit.gls.parseengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.After;
import org.junit.Test;

public class ParseEngineManagerTest {

	/** Counts polls and runs, notifies its pending record on each run. */
	static class TestEngine extends ParseEngine {
		volatile int polls;
		volatile int runs;
		volatile Thread runner;
		/**
		 * Emitted once and then cleared, so a record reaches the observers at most once, however
		 * often the engine runs.
		 */
		volatile Object pending;

		/**
		 * Answers every poll with true and counts the poll; the tests then wait for runEngine to
		 * be called.
		 */
		public boolean shouldBeExpired() {
			polls++;
			return true;
		}

		public void runEngine() {
			runner = Thread.currentThread();
			runs++;
			if (pending != null) {
				emit(pending);
				pending = null;
			}
		}

		/**
		 * setChanged is required because Observable.notifyObservers does nothing unless the
		 * changed flag is set, and it clears the flag again afterwards.
		 */
		void emit(Object arg) {
			setChanged();
			notifyObservers(arg);
		}
	}

	/** Keeps what it is told: the observable and the record. */
	static class Recorder implements Observer {
		List records = new ArrayList();
		Observable source;

		public synchronized void update(Observable o, Object arg) {
			source = o;
			records.add(arg);
		}
	}

	/**
	 * Prefixes the record, so that "line" reaches the observer as "converted:line".
	 */
	static final ParseEngineManager.IEventConverter PREFIX = new ParseEngineManager.IEventConverter() {
		public Object convert(Observable o, Object arg) {
			return "converted:" + arg;
		}
	};

	private ParseEngineManager manager = new ParseEngineManager();

	@After
	public void cancel() {
		manager.cancel();
	}

	/**
	 * Waits up to 50 × 100 ms, about 5 s, for a first run, then fails if none has happened.
	 */
	private static void waitForRun(TestEngine engine) throws InterruptedException {
		for (int i = 0; i < 50 && engine.runs == 0; i++)
			Thread.sleep(100);
		assertTrue("engine was not run", engine.runs > 0);
	}

	@Test
	public void startedEngineIsRunAndItsRecordsReachTheObserverConvertedUntilCancel() throws Exception {
		TestEngine engine = new TestEngine();
		engine.pending = "ERROR disk full";
		Recorder recorder = new Recorder();
		manager.add(engine);
		manager.addObserver(engine, recorder, PREFIX);
		manager.start(engine);

		waitForRun(engine);
		manager.stop(engine);

		// The manager is expected to have set the engine's sampling-mode property to "1" while
		// managing it.
		assertEquals("1", engine.getProperty("gls.samplingMode"));
		assertEquals("[converted:ERROR disk full]", recorder.records.toString());
		// The observer is expected to see the engine itself as the Observable, not some wrapper
		// around it.
		assertSame(engine, recorder.source);

		manager.cancel();
		// Joins the thread that ran the engine for up to 3 s; after cancel that thread must have
		// ended.
		engine.runner.join(3000);
		assertFalse("polling thread still alive after cancel", engine.runner.isAlive());
	}

	@Test
	public void stoppedOrNeverStartedEnginesAreNotPolled() throws Exception {
		TestEngine never = new TestEngine();
		TestEngine stopped = new TestEngine();
		TestEngine probe = new TestEngine();
		manager.add(never);
		manager.add(stopped);
		manager.add(probe);
		manager.start(stopped);
		manager.stop(stopped);
		// a pass may have polled it between start and stop
		stopped.polls = 0;
		stopped.runs = 0;
		manager.start(probe);

		// engines are polled in the order added, so the pass that ran probe passed the others
		waitForRun(probe);
		// Both polls and runs must stay zero, so the engine was neither asked nor run.
		assertEquals(0, never.polls + never.runs);
		assertEquals(0, stopped.polls + stopped.runs);
	}

	@Test
	public void observersGetTheConvertedRecordOrTheRawArgumentWithoutConverter() {
		TestEngine engine = new TestEngine();
		Recorder converted = new Recorder();
		Recorder raw = new Recorder();
		Recorder removed = new Recorder();
		manager.add(engine);
		manager.addObserver(engine, converted, PREFIX);
		// A null converter means this observer receives the raw argument.
		manager.addObserver(engine, raw, null);
		manager.addObserver(engine, removed, null);
		manager.deleteObserver(engine, removed);

		// emit runs on the test thread and notifies observers synchronously, so the assertions
		// need no waiting.
		engine.emit("line");

		assertEquals("[converted:line]", converted.records.toString());
		assertEquals("[line]", raw.records.toString());
		assertEquals(0, removed.records.size());
	}
}
