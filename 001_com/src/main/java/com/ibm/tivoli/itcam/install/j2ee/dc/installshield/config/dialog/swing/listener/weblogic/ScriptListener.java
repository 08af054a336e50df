package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ScriptListener extends ListenerHelper implements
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

	/* (non-Javadoc)
     * @see com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper#init()
     */
    public void init() {
			
    	// Run first so WL_STARTSH matches the checkbox state before the checkbox may be disabled
    	// below.
    	changeStatus();

    	// extra logic to check if domain is in a managed mode etc
    	String wlManaged = this.resolveString("$V(WL_MANAGED)");
    	// Exact, case-sensitive match. Any other value, including null or "true", counts as not
    	// managed.
    	boolean bManaged = "TRUE".equals(wlManaged);
    	// if not in a managed mode - allow user to select stdout redirect
    	setEnabled("WL_STDOUT",!bManaged);
    	if(!bManaged){//don't allow user to edit start script
    			setEnabled("CUSTOM_SCRIPT_ENABLED",false);
    	}	

    }

	/* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
    	changeStatus();
    }
    
    
    /**
     * WL_STARTSH is shown only while CUSTOM_SCRIPT_ENABLED is selected. Disabling the checkbox
     * does not change this.
     */
    private void changeStatus(){
    	
	    	setVisible("WL_STARTSH",isSelected("CUSTOM_SCRIPT_ENABLED")); 	
    }

}
