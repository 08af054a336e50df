// Stand-in for the installer IDE's DIM library: the updates a DIM makes to one text file, at
// install and at uninstall.
package com.installshield.dim.impl;

import com.installshield.dim.ASCIIFileEncodingType;
import com.installshield.dim.IDimASCIIFileUpdateSequence;
import com.installshield.dim.IDimASCIIFileUpdateSet;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimASCIIFileUpdateSetImpl extends DimConfigurationSetImpl implements IDimASCIIFileUpdateSet {

	private String filePath;
	private String backupFile;
	private String commentChar;
	private boolean removeFileOnUninstall;
	private ASCIIFileEncodingType encoding = ASCIIFileEncodingType.USE_SYSTEM;
	private DimASCIIFileUpdateSequenceImpl installSequence = new DimASCIIFileUpdateSequenceImpl(
			"installSequence");
	private DimASCIIFileUpdateSequenceImpl uninstallSequence = new DimASCIIFileUpdateSequenceImpl(
			"uninstallSequence");

	DimASCIIFileUpdateSetImpl(String filePath) {
		this.filePath = filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setBackupFile(String backupFile) {
		this.backupFile = backupFile;
	}

	public void setCommentChar(String commentChar) {
		this.commentChar = commentChar;
	}

	public void setRemoveFileOnUninstall(boolean remove) {
		removeFileOnUninstall = remove;
	}

	public void setFileEncoding(ASCIIFileEncodingType encoding) {
		this.encoding = encoding;
	}

	public IDimASCIIFileUpdateSequence getInstallSequence() {
		return installSequence;
	}

	public IDimASCIIFileUpdateSequence getUninstallSequence() {
		return uninstallSequence;
	}

	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("asciiFileUpdateSet");
		attribute(writer, "filePath", filePath);
		attribute(writer, "backupFile", backupFile);
		attribute(writer, "commentChar", commentChar);
		attribute(writer, "removeFileOnUninstall", String.valueOf(removeFileOnUninstall));
		attribute(writer, "fileEncoding", encoding);
		writeConfiguration(writer);
		installSequence.write(writer);
		uninstallSequence.write(writer);
		writer.writeEndElement();
	}
}
