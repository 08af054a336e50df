// Stand-in for the installer IDE's DIM library: one file of a DIM file set with the attributes
// it is installed with.
package com.installshield.dim.impl;

import com.installshield.dim.IDimFile;
import com.installshield.dim.IDimFileAttributes;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;

class DimFileImpl extends DimEntry implements IDimFile, IDimFileAttributes {

	private String path;
	private boolean useExisting = true;
	private boolean[] windowsPermissions;
	private int unixPermissions = -1;

	DimFileImpl(String path) {
		this.path = path;
	}

	public IDimFileAttributes getFileAttributes() {
		return this;
	}

	public void setWindowsPermissions(boolean readOnly, boolean hidden, boolean system,
			boolean compressed, boolean archive) {
		windowsPermissions = new boolean[] { readOnly, hidden, system, compressed, archive };
	}

	public void setUnixPermissions(int permissions) {
		unixPermissions = permissions;
	}

	public void setUseExistingFileAttributes(boolean useExisting) {
		this.useExisting = useExisting;
	}

	/**
	 * The Windows attributes are written when set; the Unix permissions as an octal mode (the
	 * low nine bits, owner read 0400 down to others execute 01).
	 */
	void write(DimXmlTextWriterImpl writer) throws DimWriteException {
		writer.writeStartElement("file");
		attribute(writer, "path", path);
		attribute(writer, "useExistingFileAttributes", String.valueOf(useExisting));
		if ( windowsPermissions != null ) {
			attribute(writer, "readOnly", String.valueOf(windowsPermissions[0]));
			attribute(writer, "hidden", String.valueOf(windowsPermissions[1]));
			attribute(writer, "system", String.valueOf(windowsPermissions[2]));
			attribute(writer, "compressed", String.valueOf(windowsPermissions[3]));
			attribute(writer, "archive", String.valueOf(windowsPermissions[4]));
		}
		if ( unixPermissions >= 0 ) {
			attribute(writer, "unixPermissions", Integer.toOctalString(unixPermissions & 0777));
		}
		writer.writeEndElement();
	}
}
