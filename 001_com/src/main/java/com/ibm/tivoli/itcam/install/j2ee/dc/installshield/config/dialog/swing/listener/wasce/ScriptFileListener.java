/*
 * Fills the WASCESTARTSH field with a default start-script path built from the SERVER_HOME,
 * FILE_SEP and INTERP install parameters. The work happens in init, once, guarded by the inited
 * flag: the server home is turned into an absolute path without a trailing separator, then the
 * batch or shell script is chosen by platform.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.wasce;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

public class ScriptFileListener extends ListenerHelper implements
		ActionListener {

	public static final String COPYRIGHT = "OCO Source Materials"
    	   + "\n\n" +
    	   "Licensed Materials - Property of Examplesoft"
    	   + "\n\n" +
    	   "5724-C02"
    	   + "\n\n" +
    	   "(C) Copyright Examplesoft 2003  All Rights Reserved."
    	   + "\n\n" +
    	   "US Government Users Restricted Rights - Use, duplication or"
    	   + "\n" +
    	   "disclosure restricted by GSA ADP Schedule Contract with Examplesoft."
    	   + "\n";  
	/**
	 * Set on the first init call, so later init calls only trace and never overwrite the field's
	 * text.
	 */
	boolean inited = false;

	/* (non-Javadoc)
     * @see com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper#init()
     */
    public void init() {
    	String methodName = "init()";
    	J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName, String.valueOf(inited));
    	
        if (!inited) {
			inited = true;
	    	String serverHome = InstallParameters.getProperty("SERVER_HOME");
			String fileSep = InstallParameters.getProperty("FILE_SEP");
			
			if (null != serverHome) {
			    //remove the trailing \ or /  (if have)
			    serverHome = (new File(serverHome)).getAbsolutePath();
			    // Strips one trailing separator only when FILE_SEP is known, so appending fileSep
			    // below cannot double it; for example "/opt/wasce/" with "/" becomes "/opt/wasce".
			    if((null != fileSep) && serverHome.endsWith(fileSep)){
			    	serverHome = serverHome.
			    		substring(0, serverHome.length() - fileSep.length());
			    }
			}

	    	// Stays empty when INTERP is unset, so the field then receives an empty string.
	    	String startScript = "";
	    	String interp = InstallParameters.getProperty("INTERP");
	    	
	    	J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName, "sever home : "+serverHome + 
	    			"; file separator : "+ fileSep +" ; interp : "+ interp );

	    	
	    	if(interp != null) {
	    		// Only these two interp values pick the batch file, e.g. "C:\wasce" with "\" gives
	    		// "C:\wasce\bin\geronimo.bat"; any other non-null value gives
	    		// ".../bin/geronimo.sh".
	    		if (interp.equals("w32-ix86")||interp.equals("w64-x64")){
	    			startScript = serverHome + fileSep + "bin" + fileSep
							+ "geronimo.bat";
	    		}else{
	    			startScript = serverHome + fileSep + "bin" + fileSep
					+ "geronimo.sh";
	    		}
	    		
	    	}
	    	
	    	J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName, "default start script file : "+ startScript );
	    	
	    	setText("WASCESTARTSH", startScript);
		}
        
        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, String.valueOf(inited));
        
	    	
    }

	/* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
    }

}
