package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.util.FixMessageFormat;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.common.validate.ConnectToMS;
import com.ibm.tivoli.itcam.install.common.validate.SocketValidate;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * This class contains methods relating the KernelServerLocation Panel
 *
 */
public class KernelServerLocationUtil {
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
	/**
	 * CynMessages holds the required-field and offline prompts. InstallMessages holds the BWMCR
	 * host-format errors.
	 */
	private final ResourceBundle rBundle = ResourceBundle.getBundle("com.ibm.tivoli.transperf.install.CynMessages");
	private final ResourceBundle rTTBundle = ResourceBundle.getBundle("com.ibm.tivoli.transperf.install.InstallMessages"); // transperf
	
	/**
	 * Used to resolve $V() wizard variables and to store IS properties such as MS_AM_HOME and
	 * DC_OFFLINE_ALLOW.
	 */
	private WizardBean currentBean;
	
	public KernelServerLocationUtil(WizardBean bean){
		currentBean=bean;
	}
	
	/**
	 * 
	 * This method validates the primary kernel data that is entered by the user
	 * 
	 * @return true if all the data is validated
	 *         false if the data is not validated
	 */
    public boolean validateDataPrimary() {
    	String methodNm = "validateDataPrimary()";
    	J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodNm);
    	boolean isSuccess = true;
    	
    	String kernelHost01 = currentBean.resolveString("$V(KERNEL_HOST01)"); //KERNEL_HOST01
    	String portKernelCodebase01 = currentBean.resolveString("$V(PORT_KERNEL_CODEBASE01)");
    	J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodNm, "KERNEL_HOST01: " + kernelHost01 + 
    			", PORT_KERNEL_CODEBASE01: " + portKernelCodebase01);

    	//Check for null or blank value in kernel host address field
    	if(ValidateUtil.isBlankOrNull(kernelHost01)) {
        	InstallUtilities.showInfoMsg(rBundle.getString("PrimKernelReq"));
        	J2EElog.writeTrace(LogLevel.ERROR, this, methodNm, rBundle.getString("PrimKernelReq"));
        	isSuccess= false;
    	}
    	
    	//Call validate data method to validate remaining data that was entered by the user
    	if (isSuccess) 
    		isSuccess = validateData(kernelHost01, portKernelCodebase01);
    	
    	// All the checks completed
    	J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodNm,  isSuccess + ""); 	
    	return isSuccess;
    }

	/**
	 * 
	 * This method validates the Secondary kernel data that is entered by the user
	 * 
	 * @return true if all the data is validated
	 *         false if the data is not validated
	 */
    public boolean validateDataSecondary() {
    	String methodNm = "validateDataSecondary()";
    	J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodNm);
    	boolean isSuccess = true;
    	
    	// Only the host and the codebase port are validated. The RFS port is read just for the
    	// trace.
    	String kernelHost02 = currentBean.resolveString("$V(KERNEL_HOST02)");
    	String portKernelCodebase02 = currentBean.resolveString("$V(PORT_KERNEL_CODEBASE02)");
    	String portKernelRfs02 = currentBean.resolveString("$V(PORT_KERNEL_RFS02)");
    	J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodNm, "KERNEL_HOST02: " + kernelHost02 + 
    			", PORT_KERNEL_CODEBASE02: " + portKernelCodebase02 + ", PORT_KERNEL_RFS02: " + portKernelRfs02);
    	
    	
    	//Check for null or blank value in kernel host address field
    	if(ValidateUtil.isBlankOrNull(kernelHost02)) {
        	InstallUtilities.showInfoMsg(rBundle.getString("SecondKernelReq"));
        	J2EElog.writeTrace(LogLevel.ERROR, this, methodNm, rBundle.getString("SecondKernelReq"));
        	isSuccess= false;
    	}

    	//Call validate data method to validate remaining data that was entered by the user
    	if (isSuccess) 
    		isSuccess = validateData(kernelHost02, portKernelCodebase02);
    	
    	// All the checks completed
    	J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodNm,  isSuccess + ""); 	
    	return isSuccess;
    }
    
    
    /**
     * This method populates the InstallParameters with the Primary Kernel Data specified by the user.
     * 
	 * @return true if all the data is populated correctly
	 *         false if the data is not populated correctly
     */
    public boolean populatePrimaryInstallParameters() {
    	String methodNm = "populatePrimaryInstallParameters()";
    	boolean isSuccess = true;
    	
    	//kernelHost01
    	String kernelHost01 = currentBean.resolveString("$V(KERNEL_HOST01)");
    	
    	//portKernelCodebase01
    	String portKernelCodebase01 = currentBean.resolveString("$V(PORT_KERNEL_CODEBASE01)");
    	
    	//portKernelRfs01
    	String portKernelRfs01 = currentBean.resolveString("$V(PORT_KERNEL_RFS01)");
    	
    	// Each value is stored only when the ones before it are non-blank. For example, with the
    	// host set and the codebase port blank, only KERNEL_HOST01 is stored, and the method
    	// returns false.
    	if (!ValidateUtil.isBlankOrNull(kernelHost01)){
    		InstallParameters.setProperty("KERNEL_HOST01", kernelHost01);
    		if (!ValidateUtil.isBlankOrNull(portKernelCodebase01)){
    			InstallParameters.setProperty("PORT_KERNEL_CODEBASE01", portKernelCodebase01);
    			if (!ValidateUtil.isBlankOrNull(portKernelRfs01)){
    				InstallParameters.setProperty("PORT_KERNEL_RFS01", portKernelRfs01);
    			} else {
    				isSuccess = false;
    				J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodNm, "Missing install parameter portKernelRfs01");
    			}
    		} else {
    			isSuccess = false;
    			J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodNm, "Missing install parameter portKernelCodebase01");
    		}
    	} else {
    		isSuccess = false;
    		J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodNm, "missing install parameter kernelHost01");
    	}
    	    	
    	return isSuccess;
    }
    
    /**
     * This method populates the InstallParameters with the Secondary Kernel Data specified by the user.
     * 
	 * @return true if all the data is populated correctly
	 *         false if the data is not populated correctly
     */
	public boolean populateSecondaryInstallParameters() {
		String methodNm = "populateSecondaryInstallParameters()";
		boolean isSuccess = true;

		// kernelHost02
		String kernelHost02 = currentBean.resolveString("$V(KERNEL_HOST02)");

		// portKernelCodebase02
		String portKernelCodebase02 = currentBean
				.resolveString("$V(PORT_KERNEL_CODEBASE02)");

		// portKernelRfs02
		String portKernelRfs02 = currentBean
				.resolveString("$V(PORT_KERNEL_RFS02)");

		// Same nested rule as the primary set. Values stored before the first blank one stay set
		// even when the method returns false.
		if (!ValidateUtil.isBlankOrNull(kernelHost02)) {
			InstallParameters.setProperty(
					"KERNEL_HOST02", kernelHost02);
			if (!ValidateUtil.isBlankOrNull(portKernelCodebase02)) {
				InstallParameters.setProperty(
						"PORT_KERNEL_CODEBASE02", portKernelCodebase02);
				if (!ValidateUtil.isBlankOrNull(portKernelRfs02)) {
					InstallParameters.setProperty(
							"PORT_KERNEL_RFS02", portKernelRfs02);
				} else {
					isSuccess = false;
					J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodNm, "Missing install parameter portKernelRfs02");
				}
			} else {
				isSuccess = false;
				J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodNm, "Missing install parameter portKernelCodebase02");
			}
		} else {
			isSuccess = false;
			J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodNm, "missing install parameter kernelHost02");
		}
		
		return isSuccess;
	}
    
    /**
     * This method validates all the data entered by the user
     * 
     * @return true if all the data is validated
     * 		   false if the data is not validated
     */
    private boolean validateData(String kernelHost, String portKernelCodebase) {
    	String methodNm = "validateData()";
    	boolean isSuccess = true;
    	// Read once. If an offline install was already accepted, the host lookup, the MS query and
    	// the prompt below are all skipped.
    	boolean offlineInstall = ISDBOper.isISPropertyTrue(currentBean, "DC_OFFLINE_ALLOW");
    	
    	SocketValidate socV = new SocketValidate();
    
    	//If portKernelCodebase is null then display a message
    	if (ValidateUtil.isBlankOrNull(portKernelCodebase)) {
        	InstallUtilities.showInfoMsg(rBundle.getString("CodebasePortReq"));
        	J2EElog.writeTrace(LogLevel.ERROR, this, methodNm, rBundle.getString("CodebasePortReq"));
        	J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodNm,  "false");
        	return false;
    	}
    	
    	// if using IP address and not hostname
    	if (socV.isIP(kernelHost)) {
    		InstallUtilities.showErrorMsg(rTTBundle.getString("BWMCR8181E"));
        	J2EElog.writeTrace(LogLevel.ERROR, this, methodNm, rTTBundle.getString("BWMCR8181E"));
        	return false;
    	}
    	
    	
    	// if using hostname and not fully qualified name
    	if (!socV.isFullQualifiedAddress(kernelHost)) {
    		Object arguments[] = new Object[1];
    		arguments[0] = kernelHost;
			// The host is passed as the single message argument.
			MessageFormat formatter = new MessageFormat(FixMessageFormat.fixPattern(rTTBundle.getString("BWMCR8518E")));
    		InstallUtilities.showErrorMsg(formatter.format(arguments));
        	J2EElog.writeTrace(LogLevel.ERROR, this, methodNm, formatter.format(arguments));
        	return false;
    	}

    	//Check if portKernelCodebase entered is valid. If valid then proceed else return false
    	if (isSuccess) 
    		isSuccess = socV.validatePort(portKernelCodebase);

    	
    	// if continuing, validate hostname
    	if (!offlineInstall && isSuccess) {
    		isSuccess = socV.validateHostName(kernelHost);
    	}
    	
    	
    	//Retrieve the MSHomeDirectory
    	if (!offlineInstall && isSuccess) {
	    	ConnectToMS connectToMS = new ConnectToMS(kernelHost, portKernelCodebase);
	    	String MSHomeDir = connectToMS.getMSHomeDir();
	    	// A non-empty home is stored. A null or empty home clears MS_AM_HOME and counts as a
	    	// failed connection.
	    	if (MSHomeDir!=null && !MSHomeDir.equals("")) {
	    		ISDBOper.setISproperty(currentBean, "MS_AM_HOME", MSHomeDir);
	     	} // if
	    	
	    	if (MSHomeDir==null || MSHomeDir.equals("")) {
	    		J2EElog.writeTrace(LogLevel.WARN, this, methodNm, "MS home is null." );
	    		ISDBOper.setISproperty(currentBean, "MS_AM_HOME", "");
	    		isSuccess = false;
	    	} // if
    	} // if
    	
    	
    	// Any online failure here (bad port, unresolved host or no MS home) asks whether to go on
    	// offline.
    	if (!offlineInstall && !isSuccess) {
    		J2EElog.writeTrace( LogLevel.WARN, this, methodNm, "Failed to connect to the MS");
    		// The title is set only for this prompt and reset to null afterwards.
    		InstallContext.setDialogTitle( rBundle.getString("configTitle") );
    		int choice = InstallUtilities.showYesNoMsg(rBundle.getString("offlineInstall"));
    		J2EElog.writeTrace(LogLevel.WARN, this, methodNm, rBundle.getString("offlineInstall"));
    		InstallContext.setDialogTitle( null );
    		// A choice of 0 accepts offline mode. The method then returns true and stores
    		// DC_OFFLINE_ALLOW so later calls skip the network checks. Any other choice stores
    		// false and returns false.
    		if ((choice == 0))
    		{
    			J2EElog.writeTrace(LogLevel.WARN, this, methodNm, "This is an offline install" );
    			isSuccess = true;
    			// Store the result
    			ISDBOper.setISproperty(currentBean, "DC_OFFLINE_ALLOW", true);
    	    		
    		}
    		else
    		{
        		// Store the result
    			ISDBOper.setISproperty(currentBean, "DC_OFFLINE_ALLOW", false);
    		}
    	}

    	return isSuccess;
	}
}
