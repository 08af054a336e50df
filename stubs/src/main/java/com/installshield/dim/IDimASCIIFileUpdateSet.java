// Stand-in for the installer IDE's DIM library: the updates a DIM makes to one text file.
package com.installshield.dim;

public interface IDimASCIIFileUpdateSet extends IDimConfigurationSet {

	void setFilePath(String filePath);

	void setBackupFile(String backupFile);

	void setCommentChar(String commentChar);

	void setRemoveFileOnUninstall(boolean remove);

	void setFileEncoding(ASCIIFileEncodingType encoding);

	IDimASCIIFileUpdateSequence getInstallSequence();

	IDimASCIIFileUpdateSequence getUninstallSequence();
}
