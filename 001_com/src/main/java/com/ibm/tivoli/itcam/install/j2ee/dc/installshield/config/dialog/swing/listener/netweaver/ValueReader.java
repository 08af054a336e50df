/*
 * Gathers the dialog's field values into a Properties object for the install step. It reads the
 * version, Java home, server home and both central instance homes. It adds the IS64UNIXJVM and
 * GC_LOGFILE entries only when those components exist. It then overrides the central instance
 * homes by install type before storing everything.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.IValueReader;
import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ValueReaderHelper;

import java.util.Properties;

/**
 * This is the class that returns installing information.
 */
public class ValueReader extends ValueReaderHelper implements IValueReader {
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

	public static final String CENTRAL_INSTAL = "1";
	public static final String LOCAL_INSTAL = "2";
	public static final String DISTRIBUTED_INSTAL = "3";
	
	/**
	 * get Installation options
	 * 
	 * @return Properties
	 *             Installation options
	 */
	public Properties getValues() {

		Properties p = new Properties();
		
		String sVersion = getText("SERVER_VERSION");
		String sJavaHome = getText("JAVA_HOME");
		String sServerHome = getText("SERVER_HOME");
		String sCentralHome = getText("CENTRAL_INSTANCE_HOME");
		String sCentralNetworkHome = getText("CENTRAL_INSTANCE_NETWORK_HOME");
		
		if (null != getComponent("IS64UNIXJVM")){
			p.setProperty("IS64UNIXJVM", getText("IS64UNIXJVM"));
		}
		if (null != getComponent("GC_LOGFILE")){
			p.setProperty("GC_LOGFILE", getText("GC_LOGFILE"));
		}

		//Check for Local Host or Distributed File System or Locale Server.
		String type = getSelectedValue("INSTALL_TYPE");
		// Type "1" reuses the server home for both central paths, and type "2" reuses the central
		// home as the network home; any other type keeps both as typed. For example, type "1" with
		// server home /usr/sap yields /usr/sap for all three paths.
		if (CENTRAL_INSTAL.equals(type)){
			sCentralHome = sServerHome;
			sCentralNetworkHome = sServerHome;
		} else if (LOCAL_INSTAL.equals(type)) {
			sCentralNetworkHome = sCentralHome;
		}
		
		// Save values for later installation
		p.setProperty("INSTALL_TYPE", type);
		p.setProperty("SERVER_VERSION", sVersion);
		p.setProperty("JAVA_HOME", sJavaHome);
		p.setProperty("SERVER_HOME", sServerHome);
		p.setProperty("CENTRAL_INSTANCE_HOME", sCentralHome);
		p.setProperty("CENTRAL_INSTANCE_NETWORK_HOME", sCentralNetworkHome);

		return p;
	}
}
