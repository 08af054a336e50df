/*
 * Stand-in for the installer framework's OperationRejectedException (com.installshield.util): a
 * change the product tree refuses.
 */
package com.installshield.util;

public class OperationRejectedException extends Exception {

	public OperationRejectedException(String message) {
		super(message);
	}
}
