/*
 * While the INSTALL_TYPE selection is "1", copies the server home text into both central instance
 * home fields on each insert or removal, and once at construction. For other types, the central
 * instance fields keep their own text.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Copies the server home into the central instance homes when the
 * central install type is selected.
 */
public class ServerHomeListener extends ListenerHelper implements DocumentListener {
 
	// Static items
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

	public ServerHomeListener(){
		super();
		// Copies at construction so the central fields already equal the server home when "1" is
		// preselected.
		textChanged();
	}
	
	public void changedUpdate(DocumentEvent e){
	}
	
	public void insertUpdate(DocumentEvent e){
		textChanged();
	}
	
	public void removeUpdate(DocumentEvent e){
		textChanged();
	}
	
	/**
	 * ValueReader applies the same rule when it gathers values, so the saved paths agree even if
	 * no event fired.
	 */
	private void textChanged(){
		String type = getSelectedValue("INSTALL_TYPE");
		if (CENTRAL_INSTAL.equals(type)){
			setText("CENTRAL_INSTANCE_HOME", getText("SERVER_HOME"));
			setText("CENTRAL_INSTANCE_NETWORK_HOME", getText("SERVER_HOME"));
		}
	}
}
