/*
 * Fits the central instance section of the dialog to the INSTALL_TYPE selection, both at init and
 * on each action event. The selection picks a description key for INSTALL_TYPE_DESC and sets the
 * visibility of the two central instance home fields. For types other than "1", it also swaps the
 * central instance home widget between a browse field (type "2") and a plain input field (any
 * other type), copying its settings across.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BrowseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.Input;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.InputField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the central instance fields matching the selected install type.
 */
public class HostListener extends ListenerHelper implements ActionListener {
	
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
	
	public void init(){
		changeStatus();
	}
	
	public void actionPerformed(ActionEvent e){
		changeStatus();
	}

	/**
	 * Any value other than "1" or "2", including null, falls to the last branch, so an unselected
	 * type is handled like "3".
	 */
	private void changeStatus(){
		String desc = null;
		String status = getSelectedValue("INSTALL_TYPE");
		if (CENTRAL_INSTAL.equals(status)){
			desc = "CYND4039I";
		} else if (LOCAL_INSTAL.equals(status)){
			desc = "CYND4040I";
		} else{
			desc = "CYND4041I";
		}
		setText("INSTALL_TYPE_DESC", desc);
		if (CENTRAL_INSTAL.equals(status)){
			setVisible("CENTRAL_INSTANCE_HOME", false);
			setVisible("CENTRAL_INSTANCE_NETWORK_HOME", false);
		} else{
			// Type "2" shows only the home field; the network home is hidden because
			// CenterInstanceHomeListener fills it from the home.
			boolean onLocalMachine = false;
			if (LOCAL_INSTAL.equals(status)){
				onLocalMachine = true;
			}
			setVisible("CENTRAL_INSTANCE_HOME", true);
			setVisible("CENTRAL_INSTANCE_NETWORK_HOME", !onLocalMachine);
			Input inTmp = getWidget("CENTRAL_INSTANCE_HOME");
			if (null == inTmp){
				return;
			}
			// Local machine uses a browse field, otherwise a plain input field
			BaseInputField input = (BaseInputField)inTmp;
			Input widget = null;
			// Returns early when the widget is already the wanted kind, so repeated events do not
			// rebuild it. A rebuild happens only on a switch between "2" and another non-central
			// type.
			if (inTmp instanceof BrowseInputField){
				if (onLocalMachine){
	 				return;
				}
				widget = new InputField(input.getLabel(), inTmp.getRef());
			} else {
				if (!onLocalMachine){
					return;
				}
				widget = new BrowseInputField(input.getLabel(), inTmp.getRef());
			}
			((BaseInputField)widget).setDefaultValue(input.getDefaultValue());
			((BaseInputField)widget).setUseDynamicValue(input.getUseDynamicValue());
			((BaseInputField)widget).setUseWidthValue(input.getUseWidthValue());
			((BaseInputField)widget).setValidationType(input.getValidationType());
			((BaseInputField)widget).setWidth(input.getWidth());
			adapter.replaceWidget(widget);
			adapter.refresh();
			// The network home visibility is applied again after the replacement and refresh, so
			// its final state follows the selection.
			setVisible("CENTRAL_INSTANCE_NETWORK_HOME", !onLocalMachine);
			
		}
	}
}
