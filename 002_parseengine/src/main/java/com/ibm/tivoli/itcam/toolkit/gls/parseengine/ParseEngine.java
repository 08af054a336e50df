package com.ibm.tivoli.itcam.toolkit.gls.parseengine;

import java.util.Observable;
import java.util.Properties;

/**
 * A parse engine held by the ParseEngineManager. The manager sets its properties, asks it
 * whether it should be expired and then runs it; what it parses and when is up to the engine,
 * which notifies its observers of what it finds.
 */
public abstract class ParseEngine extends Observable {

	private Properties properties = new Properties();

	public void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * Whether the engine is due to run now.
	 */
	public abstract boolean shouldBeExpired();

	/**
	 * Runs one pass of the engine.
	 */
	public abstract void runEngine();
}
