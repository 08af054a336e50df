/*
 * Stand-in for the installer framework's ServiceException (com.installshield.wizard.service).
 */
package com.installshield.wizard.service;

public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}
