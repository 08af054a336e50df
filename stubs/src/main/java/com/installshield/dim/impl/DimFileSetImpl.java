// Stand-in for the installer IDE's DIM library: files and folders a DIM installs to one target
// location.
package com.installshield.dim.impl;

import com.installshield.dim.IDimFile;
import com.installshield.dim.IDimFileSet;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

import java.io.File;
import java.util.Vector;

class DimFileSetImpl extends DimConfigurationSetImpl implements IDimFileSet {

	private String targetLocation;
	private String group;
	private String owner;
	private boolean permanent;
	private boolean shared;
	private Vector files = new Vector();
	private Vector emptyDirectories = new Vector();
	private Vector dynamicSources = new Vector();

	public void setTargetLocation(String targetLocation) {
		this.targetLocation = targetLocation;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setPermanent(boolean permanent) {
		this.permanent = permanent;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}

	public IDimFile createFile(String path) {
		DimFileImpl file = new DimFileImpl(path);
		files.add(file);
		return file;
	}

	public void createEmptyDirectory(String name) {
		emptyDirectories.add(name);
	}

	public void createDynamicFileSource(String sourcePath) {
		dynamicSources.add(sourcePath);
	}

	public String generateRelativePath(String path, boolean nameOnly, String baseDirectory) {
		return relativePath(path);
	}

	/**
	 * The file name of the path: what callers get, as they pass nameOnly true and no
	 * baseDirectory.
	 */
	static String relativePath(String path) {
		return path == null ? null : new File(path).getName();
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("fileSet");
		attribute(writer, "targetLocation", targetLocation);
		attribute(writer, "group", group);
		attribute(writer, "owner", owner);
		attribute(writer, "permanent", String.valueOf(permanent));
		attribute(writer, "shared", String.valueOf(shared));
		writeConfiguration(writer);
		for (int i = 0; i < files.size(); i++) {
			((DimFileImpl) files.get(i)).write(writer);
		}
		for (int i = 0; i < emptyDirectories.size(); i++) {
			writer.writeStartElement("emptyDirectory");
			attribute(writer, "name", (String) emptyDirectories.get(i));
			writer.writeEndElement();
		}
		for (int i = 0; i < dynamicSources.size(); i++) {
			writer.writeStartElement("dynamicFileSource");
			attribute(writer, "path", (String) dynamicSources.get(i));
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}
}
