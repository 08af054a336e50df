/*
 * Backs a wizard panel that collects a host and port, stored in the wizard variables TEMA_HOST and
 * TEMA_PORT. Before the panel shows, queryEnter fills either variable if it is blank. initializeUI
 * stores the current wizard bean in a static field and prepares the Swing frame. When the user
 * leaves, queryExit passes that bean to PanelSetTEMAInfoUtil for validation and then copies the
 * values into the install parameters. generateOptionsEntries writes both variables out as -V
 * options for a recorded options file.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.util.ui.iscontrol.ui.controls.InstallNavigator;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util.PanelSetTEMAInfoUtil;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.event.ISOptionsContext;
import com.installshield.event.ISQueryContext;
import com.installshield.event.ui.ISDialogContext;
import com.installshield.event.ui.ISDialogQueryContext;
import com.installshield.ui.controls.ISButton;
import com.installshield.ui.controls.ISControl;
import com.installshield.ui.controls.ISFrame;
import com.installshield.ui.controls.swing.SwingFrameInteriorPanel;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.LogUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.ServiceException;

import java.util.Vector;

public class PanelSetTEMAInfo {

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
	
	/**
	 * Static, like currentBean, so every instance shares it. queryExit validates whatever bean
	 * initializeUI last stored, so initializeUI must run before queryExit.
	 */
	private static PanelSetTEMAInfoUtil setTEMAInfoUtil = new PanelSetTEMAInfoUtil();
	private static WizardBean currentBean = null;
	
	public void generateOptionsEntries(ISOptionsContext context) {
		String temaHost = null;
		String temaInstallDir = null;
		
		context.getPanel().getName();
		
		Vector v = context.getOptionEntries();
		
		try {
			// Each entry becomes text such as -V TEMA_HOST="hostA", and a null variable value
			// appears as the text null. A ServiceException here skips both entries, and one from
			// the port lookup skips only the port entry.
			String temaHostProp = "-V TEMA_HOST=\"" + context.getWizard().getServices().getISDatabase().getVariableValue("TEMA_HOST")  + "\"";
			String desc1 = LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.CynMessages", "PrimKernel");
			OptionsTemplateEntry entry1 = new OptionsTemplateEntry(desc1, " ", temaHostProp);
			v.addElement(entry1);	
			
			String temaPortProp = "-V TEMA_PORT=\"" + context.getWizard().getServices().getISDatabase().getVariableValue("TEMA_PORT") + "\"";
			String desc2 = LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.CynMessages", "CodebasePort");
			OptionsTemplateEntry entry2 = new OptionsTemplateEntry(desc2, " ", temaPortProp);
			v.addElement(entry2);	
			
		} catch (ServiceException e) {
			LogUtils.getLog().logEvent(this, "err", e);
		}		
		
	}

	public void initializeUI(ISDialogContext context) {
		String methodName = "initializeUI()";
		J2EElog.writeTraceEntry(LogLevel.DEBUG_MIN, this, methodName, 
				"TEMA_HOST: " + context.resolveString("$V(TEMA_HOST)"));
		
		ISFrame isFrame = context.getISFrame();
		currentBean = context.getWizard().getCurrentBean();
		// Pass current parent component to InstallContext for modal dialog support.            
		if(isFrame != null) {
			// The cast assumes a Swing frame interior. Its native container becomes the parent
			// that InstallContext uses for modal dialogs.
			InstallContext.setParentComponent((java.awt.Container) ((SwingFrameInteriorPanel) isFrame.getFrameInterior()).getNativeComponent());
			
			ISControl c = isFrame.getControl("InstallNavigator");
			if(c != null) {
				((InstallNavigator) c).refreshWizardTree(context.getWizard().getCurrentBean());	
			}
			else {
				J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "isControl is null");
			}
		}
		else {
			J2EElog.writeTrace(LogLevel.DEBUG_MAX, this, methodName, "isFrame is null");
		}
		
		// Clears TEMA_OFFLINE_ALLOW on the current bean every time the panel initializes.
		ISDBOper.setISproperty(currentBean, 
				"TEMA_OFFLINE_ALLOW", false);
		//Set Panel Layout
		if(isFrame != null) {
			java.awt.Container parent = (java.awt.Container) ((SwingFrameInteriorPanel) isFrame.getFrameInterior()).getNativeComponent();
			// With a null layout, the panel's controls keep their absolute bounds and no layout
			// manager arranges them.
			parent.setLayout(null);
		}
		
	}
	
	public void queryEnter(ISQueryContext context) {
		try {
			// The host is resolved in order: the existing wizard variable, then the TEMA_HOST
			// install parameter, then the local host name. Only a blank variable is overwritten,
			// so a value already entered survives re-entry.
			String temaHost = context.resolveString("$V(TEMA_HOST)");
			if (ValidateUtil.isBlankOrNull(temaHost)) {
				// get Input properties
				temaHost = InstallParameters.getProperty("TEMA_HOST");
				if(ValidateUtil.isBlankOrNull(temaHost))
					temaHost = InstallUtilities.determineLocalHostName();
				context.getServices().getISDatabase().setVariableValue("TEMA_HOST", temaHost);
			}

			String temaPort = context.resolveString("$V(TEMA_PORT)");
			// The port uses the same fallback. If the variable is blank and there is no TEMA_PORT
			// parameter, 63336 is written.
			if (ValidateUtil.isBlankOrNull(temaPort)) {
				// get Input properties
				temaPort = InstallParameters.getProperty("TEMA_PORT");
				if(ValidateUtil.isBlankOrNull(temaPort))
					temaPort = "63336";
				context.getServices().getISDatabase().setVariableValue("TEMA_PORT", temaPort);
			}
		} catch (Exception e) {
			// A failure is only logged, and the panel still opens with whatever values were
			// already set.
			J2EElog.writeTraceException(LogLevel.ERROR, this, "queryEnter()", null, e);
		}
	    J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, "queryEnter()", 
	    		"TEMA_HOST: " + context.resolveString("$V(TEMA_HOST)"));
	}
	
	
	public void queryExit(ISDialogQueryContext context) {
		
		ISFrame isFrame = context.getISFrame();
		// block user actions while validating
		setButtonsEnable(isFrame, false);
		boolean rc = true;		
		
        // populateInstallParameters runs only after validation passes. A failure in either step
        // sets rc to false, which becomes the panel's exit result.
        if (!setTEMAInfoUtil.validateData(currentBean)) {
			J2EElog.writeTrace(LogLevel.DEBUG_MID, this, 
	        		"queryExit(ISDialogQueryContext context)", "TEMA information validated failure");
			rc = false;
        } else {
			if (!setTEMAInfoUtil.populateInstallParameters(context.getServices())) {
				J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, 
		        		"queryExit(ISDialogQueryContext context)", "Missing parameters in GUI install");
				rc = false;
			}
        }
		
		// Next and Back are re-enabled after the result is set, whatever the outcome.
		context.setReturnValue(rc);
        // re-enable user actions
		setButtonsEnable(isFrame, true);
	}
	
	private void setButtonsEnable(ISFrame iFrame, boolean enabled) {
		// A missing button is skipped, so a frame without Next or Back is handled.
		ISButton btn = iFrame.getButton("next");
		if(btn != null)
			btn.setEnabled(enabled);
		btn = iFrame.getButton("back");
		if(btn != null)
			btn.setEnabled(enabled);		
	}	

}
