package com.ibm.tivoli.itcam.install.common.log;

import java.io.File;
import java.io.IOException;

/**
 * Checks of log folders.
 */
public class LogPath {

	/**
	 * A folder that does not exist yet counts as writable when it can be made under its nearest
	 * existing parent folder.
	 * 
	 * @return whether a file can be written in the folder; false for an empty path or when the
	 *         nearest existing path is not a folder
	 * @throws IOException when writing a file in the folder fails
	 */
	public static boolean isWritable(File dir) throws IOException {
		if (dir.getPath().length() == 0)
			return false;
		File existing = dir.getAbsoluteFile();
		while (existing != null && !existing.exists())
			existing = existing.getParentFile();
		if (existing == null || !existing.isDirectory())
			return false;
		File probe = File.createTempFile("log", ".tmp", existing);
		probe.delete();
		return true;
	}
}
