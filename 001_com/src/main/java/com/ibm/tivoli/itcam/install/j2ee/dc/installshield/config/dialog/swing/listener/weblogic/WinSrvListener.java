/*
 * Ties the visibility of the BEA_WIN_SVCNAME field to the IS_WINSVC_ENABLED checkbox. init sets
 * the starting visibility and each action event reapplies it through changeStatus.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class WinSrvListener extends ListenerHelper implements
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
    
	
    /** class id SCCS id */
    public static final String ID = "@(#)14 1.2 install/src/itcamfj2ee/java/com/ibm/tivoli/itcam/install/j2ee/dc/installshield/config/dialog/swing/listener/weblogic/WinSrvListener.java, tpinstall, itcam61_refresh, 20090122_FP4 1/12/09 22:54:31"; //$NON-NLS-1$

	/* (non-Javadoc)
     * @see com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper#init()
     */
    public void init() {
			
    	// Applies the checkbox state at dialog setup, before any action event arrives.
    	changeStatus();	
    		
    }

	/* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
    	changeStatus();
    }
    
    
    private void changeStatus(){
    	
	    	// Only visibility follows the checkbox here; the field's enabled state is not touched.
	    	setVisible("BEA_WIN_SVCNAME",isSelected("IS_WINSVC_ENABLED")); 	
    }

}
