/*
 * Controls the SSL trust keystore and certificate fields from the WLJNDI_TYPE selection, for the
 * unprefixed field names. init and actionPerformed both delegate to changeStatus, which resets the
 * fields and then opens those the chosen type needs.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SSLConnectionListener extends ListenerHelper implements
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
    	String jndiType = getText("WLJNDI_TYPE");
    	// Resetting all four fields before the type check makes the result depend only on the
    	// current type, not on earlier calls.
    	setVisible("WL_SSL_TRUST_CA_KEYSTORE",false);
		setEnabled("WL_SSL_TRUST_CA_KEYSTORE",false);

		setVisible("WL_SSL_CERT_TYPES", false);
		setEnabled("WL_SSL_CERT_TYPES", false);
		
		setVisible("WL_SSL_CERT_FILES", false);
		setEnabled("WL_SSL_CERT_FILES", false);
		
		setVisible("WL_SSL_KEY_PSWD", false);
		setEnabled("WL_SSL_KEY_PSWD", false);
		
    	if ( null != jndiType ){
    		jndiType = jndiType.trim();
    		
    		// One-way shows and enables only the trust keystore; a null, blank or unrecognized
    		// type leaves all four fields off.
    		if("t3s_oneway".equals(jndiType)){
    			setVisible("WL_SSL_TRUST_CA_KEYSTORE",true);
    			setEnabled("WL_SSL_TRUST_CA_KEYSTORE",true);
    		}else if("t3s_twoway".equals(jndiType)){
    			setVisible("WL_SSL_TRUST_CA_KEYSTORE",false);
    			setEnabled("WL_SSL_TRUST_CA_KEYSTORE",false);
    			
    			// These three are enabled for two-way, while the trust keystore stays off from the
    			// reset above.
    			setEnabled("WL_SSL_CERT_TYPES", true);
    			setEnabled("WL_SSL_CERT_FILES", true);
    			setEnabled("WL_SSL_KEY_PSWD", true);
    		}
    			
    	}	    	
    }

}
