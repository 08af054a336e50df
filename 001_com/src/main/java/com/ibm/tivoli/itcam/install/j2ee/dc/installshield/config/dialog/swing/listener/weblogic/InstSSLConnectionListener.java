/*
 * Shows and enables the WebLogic SSL trust and certificate fields of a dialog according to the
 * selected JNDI connection type, using the INST_ prefixed field names. Both init and each action
 * event run the same changeStatus routine, so the fields are recomputed from the current selection
 * every time.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class InstSSLConnectionListener extends ListenerHelper implements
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
    	changeStatus();
    }

	/* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
    	changeStatus();
    }
    
    
    private void changeStatus(){
    	String jndiType = getText("INST_WLJNDI_TYPE");
    	// All four SSL fields are first hidden and disabled, so each call starts from a known
    	// state and switching type never leaves fields from the previous type active.
    	setVisible("INST_WL_SSL_TRUST_CA_KEYSTORE",false);
		setEnabled("INST_WL_SSL_TRUST_CA_KEYSTORE",false);

		setVisible("INST_WL_SSL_CERT_TYPES", false);
		setEnabled("INST_WL_SSL_CERT_TYPES", false);
		
		setVisible("INST_WL_SSL_CERT_FILES", false);
		setEnabled("INST_WL_SSL_CERT_FILES", false);
		
		setVisible("INST_WL_SSL_KEY_PSWD", false);
		setEnabled("INST_WL_SSL_KEY_PSWD", false);
		
    	if ( null != jndiType ){
    		// Trimming lets a value with surrounding spaces still match; a null value or any type
    		// other than the two t3s values keeps every field hidden and disabled.
    		jndiType = jndiType.trim();
    		
    		if("t3s_oneway".equals(jndiType)){
    			setVisible("INST_WL_SSL_TRUST_CA_KEYSTORE",true);
    			setEnabled("INST_WL_SSL_TRUST_CA_KEYSTORE",true);
    		}else if("t3s_twoway".equals(jndiType)){
    			setVisible("INST_WL_SSL_TRUST_CA_KEYSTORE",false);
    			setEnabled("INST_WL_SSL_TRUST_CA_KEYSTORE",false);
    			
    			setEnabled("INST_WL_SSL_CERT_TYPES", true);
    			setEnabled("INST_WL_SSL_CERT_FILES", true);
    			setEnabled("INST_WL_SSL_KEY_PSWD", true);
    		}
    			
    	}	    	
    }

}
