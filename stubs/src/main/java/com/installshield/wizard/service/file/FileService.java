/*
 * Stand-in for the installer framework's file service (com.installshield.wizard.service.file):
 * validateFileName refuses a name holding a character no supported file system allows.
 */
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

public class FileService {

	private static final String INVALID = "\"*?<>|\0";

	public void validateFileName(String name) throws ServiceException {
		for (int i = 0; i < name.length(); i++) {
			if (INVALID.indexOf(name.charAt(i)) >= 0)
				throw new ServiceException("The name contains the invalid character '" + name.charAt(i) + "'.");
		}
	}
}
