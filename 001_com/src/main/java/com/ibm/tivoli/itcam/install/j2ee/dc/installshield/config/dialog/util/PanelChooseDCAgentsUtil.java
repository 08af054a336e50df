/*
 * Checks and records the agent choices made on a wizard panel. validateData reads the J2EE, TEMA
 * and TTAS selection variables through WizardServices and rejects the panel with a message when
 * none of them is true. populateInstallParameters then copies the choices into InstallParameters
 * and, when J2EE is selected, drops TEMA or TTAS host and port entries for agents that were not
 * picked. Both methods resolve the variables afresh on each call.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util;

import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.service.WizardServices;

import java.util.ResourceBundle;

public class PanelChooseDCAgentsUtil {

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

	private final ResourceBundle rBundle = ResourceBundle
			.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	public PanelChooseDCAgentsUtil() {

	}

	public boolean validateData(WizardServices services) {
		String methodName = "validateData()";
		J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);
		boolean isSuccess = true;

		///////////get data
		String j2eeSelected = services.resolveString("$V(J2EE_SELECTED)");
		
		String temaSelected = services.resolveString("$V(TEMA_SELECTED)");
		String ttasSelected = services.resolveString("$V(TTAS_SELECTED)");
		
		J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
						"j2eeSelected: " + j2eeSelected);
		
		J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
				"temaSelected: " + temaSelected);
		
		J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
				"ttasSelected: " + ttasSelected);
		
		// equalsIgnoreCase counts "TRUE" as selected and treats null or any other text as not
		// selected, so values "false", null and "yes" on all three fail the check.
		if (!"true".equalsIgnoreCase(j2eeSelected) &&
				!"true".equalsIgnoreCase(temaSelected) &&
				!"true".equalsIgnoreCase(ttasSelected)
				
				){
			J2EElog.writeTrace(LogLevel.ERROR, this, methodName,
					"temaSelected, ttasSelected and j2eeSelected are not equal true.");
			InstallUtilities.showInfoMsg(rBundle.getString("CYNCR8163I"));
			isSuccess = false;
		}

		J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, isSuccess + "");
		return isSuccess;
	}

	public boolean populateInstallParameters(WizardServices services) {
		String methodName = "populateDcInputs()";
		boolean isSuccess = true;

		String j2eeSelected = services.resolveString("$V(J2EE_SELECTED)");
		
		String temaSelected = services.resolveString("$V(TEMA_SELECTED)");
		String ttasSelected = services.resolveString("$V(TTAS_SELECTED)");

		// ITCAM_ENABLED follows the J2EE flag alone: "True" gives Yes, anything else, including
		// null, gives No.
		if ("true".equalsIgnoreCase(j2eeSelected)){
			
			InstallParameters.setProperty("ITCAM_ENABLED", "Yes");
						
			// The TEMA and TTAS host and port entries are removed only on the J2EE branch; when
			// J2EE is not selected they are left as they were.
			if (!"true".equalsIgnoreCase(temaSelected)){
				InstallParameters.getDcInputsProperties()
						.remove("TEMA_HOST");
				InstallParameters.getDcInputsProperties()
						.remove("TEMA_PORT");
			}	
			
			if (!"true".equalsIgnoreCase(ttasSelected)){
				InstallParameters.getDcInputsProperties()
						.remove("TTAS_HOST");
				InstallParameters.getDcInputsProperties()
						.remove("TTAS_PORT");
			}				
			
		}else{
			InstallParameters.setProperty("ITCAM_ENABLED", "No");
		}
		
		// The resolved strings are stored as they are, so a value like "True" keeps its original
		// case.
		InstallParameters.setProperty("TEMA_SELECTED", temaSelected);
		InstallParameters.setProperty("J2EE_SELECTED", j2eeSelected);
		InstallParameters.setProperty("TTAS_SELECTED", ttasSelected);		

	
		
		// No branch sets isSuccess to false, so this method returns true.
		return isSuccess;
	}
	

}
