/*
 * Sets the ADMIN_PORT install parameter from a server version. At init, the version comes from the
 * saved SERVER_VERSION parameter; on an action event, it comes from the SERVER_VERSION field's
 * text. Version "7" gets 4848, versions "8" and "9" get 8686, and a null version also gets 8686.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.sjsas;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AdminPortListener extends ListenerHelper implements ActionListener {
	public static final String COPYRIGHT =
		"OCO Source Materials\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"5724-C02\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2003  All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
	public void init() {
		String serverVersion = InstallParameters.getProperty("SERVER_VERSION");

		// The label "init" or "actionPerformed" only tags the trace entries.
		changeStatus("init",serverVersion);
	}

	public void actionPerformed(ActionEvent e) {
		String serverVersion = getText("SERVER_VERSION");

		changeStatus("actionPerformed",serverVersion);
	}

	// Picks the default admin port for the server version
	private void changeStatus(String method,String serverVersion) {
		// Surrounding spaces are trimmed before matching, so " 8 " maps to 8686. Any other
		// non-null version, such as "10" or an empty string, leaves ADMIN_PORT unchanged.
		if(serverVersion != null) {
			serverVersion=serverVersion.trim();
			if(serverVersion.equals("7")) {
				InstallParameters.setProperty("ADMIN_PORT",
						"4848");
				J2EElog.writeTrace(LogLevel.DEBUG_MAX,this,method,
						"Server version is " + serverVersion
						+ ", and port is 4848.");
			}
			if(serverVersion.equals("8") || serverVersion.equals("9")) {
				InstallParameters.setProperty("ADMIN_PORT",
						"8686");
				J2EElog.writeTrace(LogLevel.DEBUG_MAX,this,method,
						"Server version is " + serverVersion
						+ ", and port is 8686.");
			}

		}else {
			// A null version, as at a first configuration with no saved SERVER_VERSION, defaults
			// to 8686.
			InstallParameters.setProperty("ADMIN_PORT","8686");
			J2EElog.writeTrace(LogLevel.DEBUG_MAX,this,method,
					"The first time configuration and port is 8686.");
		}
	}
}
