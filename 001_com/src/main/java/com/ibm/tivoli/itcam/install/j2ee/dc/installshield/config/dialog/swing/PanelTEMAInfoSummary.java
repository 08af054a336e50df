/*
 * Backs a read-only summary panel for the TEMA settings. initializeUI refreshes the navigator
 * tree, switches the frame interior to a null layout, and copies the TEMA_HOST and TEMA_PORT
 * install parameters into two labels. The query hooks do nothing, and generateOptionsEntries
 * records only the RECOLLECT_TEMAINFO variable.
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
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.LogUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.service.ServiceException;

import java.util.Vector;

public class PanelTEMAInfoSummary {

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
			// A null layout keeps the labels at their absolute positions.
			java.awt.Container parent = (java.awt.Container) ((SwingFrameInteriorPanel) isFrame.getFrameInterior()).getNativeComponent();
			parent.setLayout(null);
		}
		
		// The values come from the install parameters, not from the wizard variables that the
		// entry panel edits.
		String temaHost = InstallParameters.getProperty("TEMA_HOST");
		String temaPort = InstallParameters.getProperty("TEMA_PORT");
		
		J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "temaHost: " + temaHost + "; temaPort: " + temaPort);

	    // A null parameter leaves its label unchanged. The cast requires TME_HOST_LAB to be a
	    // SwingFlowLabel.
	    if(temaHost != null) {
	    	((SwingFlowLabel)context.getISPanel().getControl("TME_HOST_LAB")).setText(temaHost);
	    }
	    if(temaPort != null) {
		    ((SwingFlowLabel)context.getISPanel().getControl("TME_PORT_LAB")).setText(temaPort);
	    }

	}
	
	/**
	 * The summary takes no input, so there is nothing to prefill or check.
	 */
	public void queryEnter(ISQueryContext context) {

	}
	
	public void queryExit(ISDialogQueryContext context) {
		
	}

	public void generateOptionsEntries(ISOptionsContext context) {
		String recollectFlag = null;
		context.getPanel().getName();
		
		Vector v = context.getOptionEntries();
		
		try {
			// Produces text such as -V RECOLLECT_TEMAINFO="value", and a null value appears as the
			// text null. If the lookup throws, the error is logged and no entry is added.
			recollectFlag = "-V " + "RECOLLECT_TEMAINFO" + "=\"" + 
				context.getWizard().getServices().getISDatabase().getVariableValue("RECOLLECT_TEMAINFO")  + "\"";
			String desc = LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.CynMessages", "ReCollectTEMAInfo");
			OptionsTemplateEntry entry = new OptionsTemplateEntry(desc, " ", recollectFlag);
			v.addElement(entry);	
			
		} catch (ServiceException e) {
			LogUtils.getLog().logEvent(this, "err", e);
		}		
		
		
	}

}
