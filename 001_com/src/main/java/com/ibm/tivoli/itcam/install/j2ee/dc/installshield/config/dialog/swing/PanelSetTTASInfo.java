/*
 * Backs a wizard panel that collects a host and port in the wizard variables TTAS_HOST and
 * TTAS_PORT. It follows the same flow as the TEMA panel: queryEnter fills blank variables,
 * initializeUI stores the current bean statically and prepares the Swing frame, and queryExit has
 * PanelSetTTASInfoUtil validate the bean and then populate the install parameters. It writes no
 * options-file entries.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.util.ui.iscontrol.ui.controls.InstallNavigator;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util.PanelSetTTASInfoUtil;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.event.ISOptionsContext;
import com.installshield.event.ISQueryContext;
import com.installshield.event.ui.ISDialogContext;
import com.installshield.event.ui.ISDialogQueryContext;
import com.installshield.ui.controls.ISButton;
import com.installshield.ui.controls.ISControl;
import com.installshield.ui.controls.ISFrame;
import com.installshield.ui.controls.swing.SwingFrameInteriorPanel;
import com.installshield.wizard.WizardBean;

public class PanelSetTTASInfo {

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
	 * Static and shared by all instances. queryExit reads currentBean as initializeUI last set it,
	 * so initializeUI must run first.
	 */
	private static PanelSetTTASInfoUtil setTTASInfoUtil = new PanelSetTTASInfoUtil();
	private static WizardBean currentBean = null;
	
	/**
	 * Adds no entries, so the TTAS host and port never reach a recorded options file.
	 */
	public void generateOptionsEntries(ISOptionsContext context) {
		
	}

	public void initializeUI(ISDialogContext context) {
		String methodName = "initializeUI()";
		J2EElog.writeTraceEntry(LogLevel.DEBUG_MIN, this, methodName, 
				"TTAS_HOST: " + context.resolveString("$V(TTAS_HOST)"));
		
		ISFrame isFrame = context.getISFrame();
		currentBean = context.getWizard().getCurrentBean();
		// Pass current parent component to InstallContext for modal dialog support.            
		if(isFrame != null) {
			// The cast assumes a Swing frame interior. Its container becomes the parent for modal
			// dialogs opened through InstallContext.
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
		
		// Clears TTAS_OFFLINE_ALLOW on the current bean each time the panel initializes.
		ISDBOper.setISproperty(currentBean, 
				"TTAS_OFFLINE_ALLOW", false);
		//Set Panel Layout
		if(isFrame != null) {
			java.awt.Container parent = (java.awt.Container) ((SwingFrameInteriorPanel) isFrame.getFrameInterior()).getNativeComponent();
			// A null layout leaves the controls at their absolute bounds.
			parent.setLayout(null);
		}
		
	}
	
	public void queryEnter(ISQueryContext context) {
		try {
			// The host falls back from the wizard variable to the TTAS_HOST install parameter,
			// then to the local host name. A non-blank variable is left untouched.
			String ttasHost = context.resolveString("$V(TTAS_HOST)");
			if (ValidateUtil.isBlankOrNull(ttasHost)) {
				// get Input properties
				ttasHost = InstallParameters.getProperty("TTAS_HOST");
				if(ValidateUtil.isBlankOrNull(ttasHost))
					ttasHost = InstallUtilities.determineLocalHostName();
				context.getServices().getISDatabase().setVariableValue("TTAS_HOST", ttasHost);
			}

			String ttasPort = context.resolveString("$V(TTAS_PORT)");
			// If the variable is blank and there is no TTAS_PORT parameter, the default 5455 is
			// written to the variable.
			if (ValidateUtil.isBlankOrNull(ttasPort)) {
				// get Input properties
				ttasPort = InstallParameters.getProperty("TTAS_PORT");
				if(ValidateUtil.isBlankOrNull(ttasPort))
					ttasPort = "5455";
				context.getServices().getISDatabase().setVariableValue("TTAS_PORT", ttasPort);
			}
		} catch (Exception e) {
			// Errors are logged and not rethrown, so the panel still opens.
			J2EElog.writeTraceException(LogLevel.ERROR, this, "queryEnter()", null, e);
		}
	    J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, "queryEnter()", 
	    		"TTAS_HOST: " + context.resolveString("$V(TTAS_HOST)"));
	}
	
	public void queryExit(ISDialogQueryContext context) {
		
		ISFrame isFrame = context.getISFrame();
		// block user actions while validating
		setButtonsEnable(isFrame, false);
		boolean rc = true;	
		
        // Validation gates population. If either step returns false, rc is false.
        if (!setTTASInfoUtil.validateData(currentBean)) {
			J2EElog.writeTrace(LogLevel.DEBUG_MID, this, 
	        		"queryExit(ISDialogQueryContext context)", "TTAS information validated failure");
			rc = false;
        } else {
			if (!setTTASInfoUtil.populateInstallParameters(context.getServices())) {
				J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, 
		        		"queryExit(ISDialogQueryContext context)", "Missing parameters in GUI install");
				rc = false;
			}
        }
		
		// The buttons disabled before validation are turned back on here, whatever the result.
		context.setReturnValue(rc);
        // re-enable user actions
		setButtonsEnable(isFrame, true);
	}
	
	private void setButtonsEnable(ISFrame iFrame, boolean enabled) {
		// Each button is looked up by name, and a missing one is ignored.
		ISButton btn = iFrame.getButton("next");
		if(btn != null)
			btn.setEnabled(enabled);
		btn = iFrame.getButton("back");
		if(btn != null)
			btn.setEnabled(enabled);		
	}	

}
