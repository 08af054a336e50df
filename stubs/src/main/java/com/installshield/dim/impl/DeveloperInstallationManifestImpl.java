// Stand-in for the installer IDE's DIM library: the developer installation manifest (DIM) in
// memory. It holds what a component installs and writes itself as XML for DimFactory.storeDim
// (the file format is described in DimFactory).
package com.installshield.dim.impl;

import com.installshield.dim.ConditionOperatorType;
import com.installshield.dim.DuplicateKeyException;
import com.installshield.dim.IDeveloperInstallationManifest;
import com.installshield.dim.IDimBuildVariable;
import com.installshield.dim.IDimConditionSet;
import com.installshield.dim.IDimEnvironment;
import com.installshield.dim.IDimFileSystem;
import com.installshield.dim.IDimInfo;
import com.installshield.dim.IDimLanguage;
import com.installshield.dim.IDimPlatform;
import com.installshield.dim.IDimRuntimeVariable;
import com.installshield.dim.IDimWindowsRegistry;
import com.installshield.dim.PlatformOSType;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.util.Hashtable;
import java.util.Vector;

public class DeveloperInstallationManifestImpl implements IDeveloperInstallationManifest {

	private DimInfoImpl info;
	private String fileName;
	private DimFileSystemImpl fileSystem = new DimFileSystemImpl();
	private DimEnvironmentImpl environment = new DimEnvironmentImpl();
	private DimWindowsRegistryImpl windowsRegistry = new DimWindowsRegistryImpl();
	private Vector languages = new Vector();
	private Vector platforms = new Vector();
	private Vector conditionSets = new Vector();
	private Vector buildVariables = new Vector();
	private Vector runtimeVariables = new Vector();
	// every keyed entry by "kind:key", to find entries and refuse duplicate keys
	private Hashtable keys = new Hashtable();

	public DeveloperInstallationManifestImpl(String name) {
		info = new DimInfoImpl(name);
	}

	public IDimInfo getInfo() {
		return info;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public IDimFileSystem getFileSystem() {
		return fileSystem;
	}

	public IDimEnvironment getEnvironment() {
		return environment;
	}

	public IDimWindowsRegistry getWindowsRegistry() {
		return windowsRegistry;
	}

	public IDimLanguage[] getLanguages() {
		IDimLanguage[] result = new IDimLanguage[languages.size()];
		languages.copyInto(result);
		return result;
	}

	public IDimLanguage createLanguage(String id, String language, String country, String variant)
			throws DuplicateKeyException {
		DimLanguageImpl lang = new DimLanguageImpl(id, language, country, variant);
		addKey("language", id, lang);
		languages.add(lang);
		return lang;
	}

	public IDimPlatform[] getPlatforms() {
		IDimPlatform[] result = new IDimPlatform[platforms.size()];
		platforms.copyInto(result);
		return result;
	}

	public IDimPlatform createPlatform(String id, PlatformOSType osType) throws DuplicateKeyException {
		DimPlatformImpl platform = new DimPlatformImpl(id, osType);
		addKey("platform", id, platform);
		platforms.add(platform);
		return platform;
	}

	public IDimConditionSet createConditionSet(String id, ConditionOperatorType operator)
			throws DuplicateKeyException {
		DimConditionSetImpl set = new DimConditionSetImpl(id, operator);
		addKey("conditionSet", id, set);
		conditionSets.add(set);
		return set;
	}

	public IDimBuildVariable[] getBuildVariables() {
		IDimBuildVariable[] result = new IDimBuildVariable[buildVariables.size()];
		buildVariables.copyInto(result);
		return result;
	}

	public IDimBuildVariable getBuildVariable(String name) {
		return (IDimBuildVariable) keys.get("buildVariable:" + name);
	}

	public IDimBuildVariable createBuildVariable(String name, String value)
			throws DuplicateKeyException {
		DimVariableImpl var = new DimVariableImpl("buildVariable", name, value);
		addKey("buildVariable", name, var);
		buildVariables.add(var);
		return var;
	}

	public IDimRuntimeVariable[] getRuntimeVariables() {
		IDimRuntimeVariable[] result = new IDimRuntimeVariable[runtimeVariables.size()];
		runtimeVariables.copyInto(result);
		return result;
	}

	public IDimRuntimeVariable getRuntimeVariable(String name) {
		return (IDimRuntimeVariable) keys.get("runtimeVariable:" + name);
	}

	public IDimRuntimeVariable createRuntimeVariable(String name, String value)
			throws DuplicateKeyException {
		DimVariableImpl var = new DimVariableImpl("runtimeVariable", name, value);
		addKey("runtimeVariable", name, var);
		runtimeVariables.add(var);
		return var;
	}

	private void addKey(String kind, String key, Object entry) throws DuplicateKeyException {
		if ( keys.containsKey(kind + ":" + key) ) {
			throw new DuplicateKeyException("The DIM already has a " + kind + " " + key);
		}
		keys.put(kind + ":" + key, entry);
	}

	/**
	 * Writes the whole DIM as the one root element "dim".
	 */
	public void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("dim");
		writer.writeRequiredAttributeString("schemaVersion", "1.0");
		info.write(writer);
		DimEntry.writeAll("languages", languages, writer);
		DimEntry.writeAll("platforms", platforms, writer);
		DimEntry.writeAll("conditionSets", conditionSets, writer);
		DimEntry.writeAll("buildVariables", buildVariables, writer);
		DimEntry.writeAll("runtimeVariables", runtimeVariables, writer);
		fileSystem.write(writer);
		environment.write(writer);
		windowsRegistry.write(writer);
		writer.writeEndElement();
	}
}
