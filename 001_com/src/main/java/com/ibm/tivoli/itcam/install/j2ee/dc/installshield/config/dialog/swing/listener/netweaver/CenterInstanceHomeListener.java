/*
 * Keeps the central instance network home text equal to the central instance home text while the
 * INSTALL_TYPE selection is "2". Each insert or removal in the watched document triggers a copy,
 * and the constructor does one copy up front. Other types leave both fields as the user typed
 * them.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Copies the central instance home into the central instance network home
 * when the central instance is on the local machine.
 */
public class CenterInstanceHomeListener extends ListenerHelper implements DocumentListener {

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
	

	public CenterInstanceHomeListener(){
		super();
		// Copies once at construction, so the network home already matches before any edit
		// arrives.
		textChanged();
	}
	
	/**
	 * Left empty because attribute-only changes do not alter the text being copied.
	 */
	public void changedUpdate(DocumentEvent e){
	}
	
	public void insertUpdate(DocumentEvent e){
		textChanged();
	}
	
	public void removeUpdate(DocumentEvent e){
		textChanged();
	}
	
	private void textChanged(){
		String type = getSelectedValue("INSTALL_TYPE");
		if (LOCAL_INSTAL.equals(type)){
			setText("CENTRAL_INSTANCE_NETWORK_HOME", getText("CENTRAL_INSTANCE_HOME"));
		}
	}
}
