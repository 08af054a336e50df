/*
 * Fills STARTUP_FILE with a default Tomcat startup script path the first time init runs. The path
 * is built from the SERVER_HOME, FILE_SEP and INTERP install parameters. The inited flag makes
 * later init calls only trace, so a value the user has edited is not overwritten. Action events do
 * nothing.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.tomcat;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Fills in the default startup script file once.
 */
public class ScriptFileListener extends ListenerHelper implements ActionListener {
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
	boolean inited = false;
	
	
	public void init() {
		String methodName = "init()";
		J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName, String.valueOf(inited));
		if(!inited){
			inited = true;
			String serverHome = InstallParameters.getProperty("SERVER_HOME");
			String fs = InstallParameters.getProperty("FILE_SEP");
			if(null != serverHome){
				// The home is made absolute, and a trailing separator is removed so that joining
				// with fs does not double it: "/opt/tomcat/" with fs "/" becomes "/opt/tomcat".
				serverHome = new File(serverHome).getAbsolutePath();
				if(null != fs){
					if(serverHome.endsWith(fs)){
						serverHome = serverHome.substring(0,serverHome.length()-fs.length());
					}
				}
			}
			
			String startupFile="";
			String interp = InstallParameters.getProperty("INTERP");
			J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName, "sever home : " + serverHome
					+"; file separator : " +fs +" ; interp : " + interp);
			if(interp != null){
				// The two Windows interpreter values pick catalina.bat and any other non-null
				// value picks catalina.sh; a null INTERP leaves the field empty. For example, home
				// "/opt/tomcat", fs "/" and a non-Windows interp give
				// "/opt/tomcat/bin/catalina.sh".
				if(interp.equals("w32-ix86") || interp.equals("w64-x64")){
					startupFile = serverHome + fs + "bin" + fs + "catalina.bat";
				}else{
					startupFile = serverHome + fs + "bin" + fs + "catalina.sh";
				}
			}
			J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName, "default start script file : " + startupFile);
			setText("STARTUP_FILE",startupFile);
		}					
		J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, String.valueOf(inited));		
	}
	
	public void actionPerformed(ActionEvent e) {
	}
}
