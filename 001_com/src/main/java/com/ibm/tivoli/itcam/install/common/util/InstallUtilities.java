package com.ibm.tivoli.itcam.install.common.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.logging.jflt.LogLevel;

/**
 * Host names of this machine and the installer's message boxes. The boxes appear over
 * InstallContext's parent component with its dialog title; with no parent component they are
 * written to the console, and a yes/no question reads its answer from standard input.
 */
public class InstallUtilities {

	public static String determineLocalHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			TMTPlog.writeTraceException(LogLevel.ERROR, InstallUtilities.class, "determineLocalHostName()", e);
			return null;
		}
	}

	public static String determineQualifiedHostname(String hostName) {
		if (hostName == null)
			return null;
		try {
			return InetAddress.getByName(hostName).getCanonicalHostName();
		} catch (UnknownHostException e) {
			TMTPlog.writeTraceException(LogLevel.ERROR, InstallUtilities.class, "determineQualifiedHostname()", e);
			return hostName;
		}
	}

	public static void showInfoMsg(String msg) {
		showMsg(msg, JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showErrorMsg(String msg) {
		showMsg(msg, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * @return 0 for yes, 1 for no
	 */
	public static int showYesNoMsg(String msg) {
		if (InstallContext.getParentComponent() != null) {
			int answer = JOptionPane.showConfirmDialog(InstallContext.getParentComponent(), msg,
					InstallContext.getDialogTitle(), JOptionPane.YES_NO_OPTION);
			return answer == JOptionPane.YES_OPTION ? 0 : 1;
		}
		System.out.println(consoleText(msg) + " (y/n)");
		try {
			// read byte by byte: a buffered reader would swallow the answers to later questions
			StringBuffer line = new StringBuffer();
			int c;
			while ((c = System.in.read()) != -1 && c != '\n')
				line.append((char) c);
			String answer = line.toString().trim().toLowerCase();
			if (answer.equals("y") || answer.equals("yes"))
				return 0;
		} catch (IOException e) {
			TMTPlog.writeTraceException(LogLevel.ERROR, InstallUtilities.class, "showYesNoMsg()", e);
		}
		return 1;
	}

	private static void showMsg(String msg, int type) {
		if (InstallContext.getParentComponent() != null)
			JOptionPane.showMessageDialog(InstallContext.getParentComponent(), msg,
					InstallContext.getDialogTitle(), type);
		else
			System.out.println(consoleText(msg));
	}

	private static String consoleText(String msg) {
		String title = InstallContext.getDialogTitle();
		return title == null ? msg : title + ": " + msg;
	}
}
