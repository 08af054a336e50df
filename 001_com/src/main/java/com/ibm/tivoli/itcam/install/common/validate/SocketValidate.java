package com.ibm.tivoli.itcam.install.common.validate;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.itcam.install.common.util.FixMessageFormat;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.logging.jflt.LogLevel;

/**
 * Checks of host names and ports. validatePort and validateHostName show their own error
 * message when they fail; validateHostPort only answers whether a connection opens.
 */
public class SocketValidate {

	private static final int CONNECT_TIMEOUT = 3000;

	private static ResourceBundle rBundle = ResourceBundle
			.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	/**
	 * @return whether the port is a whole number from 1 to 65535
	 */
	public boolean validatePort(String port) {
		int value = -1;
		try {
			value = Integer.parseInt(port.trim());
		} catch (RuntimeException e) {
			TMTPlog.writeTrace(LogLevel.ERROR, this, "validatePort", "not a number: " + port);
		}
		if (value < 1 || value > 65535) {
			InstallUtilities.showErrorMsg(format("INVALID_PORT", port));
			return false;
		}
		return true;
	}

	/**
	 * @return whether the host name resolves
	 */
	public boolean validateHostName(String host) {
		try {
			InetAddress.getByName(host.trim());
			return true;
		} catch (UnknownHostException e) {
			TMTPlog.writeTrace(LogLevel.ERROR, this, "validateHostName", "unknown host: " + host);
			InstallUtilities.showErrorMsg(format("UNKNOWN_HOST", host));
			return false;
		}
	}

	/**
	 * @return whether a connection to the host and port opens
	 */
	public boolean validateHostPort(String host, String port) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host.trim(), Integer.parseInt(port.trim())), CONNECT_TIMEOUT);
			return true;
		} catch (Exception e) {
			TMTPlog.writeTrace(LogLevel.WARN, this, "validateHostPort", "no connection to " + host + ":" + port + ": " + e);
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}

	private static String format(String key, String value) {
		return MessageFormat.format(FixMessageFormat.fixPattern(rBundle.getString(key)), new Object[] { value });
	}
}
