/*
 * Backs a read-only summary panel for the TTAS settings. initializeUI refreshes the navigator
 * tree, applies a null layout, and shows the TTAS_HOST and TTAS_PORT install parameters in the
 * TTAS_HOST_LAB and TT_PORT_LAB labels. The query hooks and the options-file hook are empty.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing;

import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.util.ui.iscontrol.ui.controls.InstallNavigator;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.event.ISOptionsContext;
import com.installshield.event.ISQueryContext;
import com.installshield.event.ui.ISDialogContext;
import com.installshield.event.ui.ISDialogQueryContext;
import com.installshield.ui.controls.ISControl;
import com.installshield.ui.controls.ISFrame;
import com.installshield.ui.controls.swing.SwingFlowLabel;
import com.installshield.ui.controls.swing.SwingFrameInteriorPanel;

public class PanelTTASInfoSummary {

	public static final String COPYRIGHT = 
			"OCO Source Materials\n" + 
			"\n" + 
			"Licensed Materials - Property of Example Corp\n" + 
			"\n" + 
			"5724-C02\n" + 
			"\n" + 
			"(C) Copyright Example Corp. 2003  All Rights Reserved.\n" +
			"\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
	
	public void initializeUI(ISDialogContext context) {
		String methodName = "initializeUI()";

		ISFrame isFrame = context.getISFrame();

		if(isFrame != null){
			ISControl c = isFrame.getControl("InstallNavigator");
			if(c != null){
				((InstallNavigator) c).refreshWizardTree(context.getWizard().getCurrentBean());	
			}else {
				J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "isControl is null");
			}
		}else {
			J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "isFrame is null");
		}
		//Set Panel Layout
		if(isFrame != null){
			java.awt.Container parent = (java.awt.Container) ((SwingFrameInteriorPanel) isFrame.getFrameInterior()).getNativeComponent();
			// The null layout keeps controls at their absolute bounds.
			parent.setLayout(null);
		}
		
		// These are read from the install parameters rather than from the wizard variables.
		String ttasHost = InstallParameters.getProperty("TTAS_HOST");
		String ttasPort = InstallParameters.getProperty("TTAS_PORT");
		
		J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "ttasHost: " + ttasHost + "; ttasPort: " + ttasPort);

	    // A null value leaves its label as it was. Each control must be a SwingFlowLabel for the
	    // cast to succeed.
	    if(ttasHost != null) {
	    	((SwingFlowLabel)context.getISPanel().getControl("TTAS_HOST_LAB")).setText(ttasHost);
	    }
	    if(ttasPort != null) {
		    ((SwingFlowLabel)context.getISPanel().getControl("TT_PORT_LAB")).setText(ttasPort);
	    }

	}
	
	public void queryEnter(ISQueryContext context) {

	}
	
	public void queryExit(ISDialogQueryContext context) {
		
	}

	/**
	 * Adds nothing to the options file.
	 */
	public void generateOptionsEntries(ISOptionsContext context) {
		

		
	}

}
