package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.common.validate.SocketValidate;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.WizardServices;

import java.util.ResourceBundle;

/**
 * Checks the TEMA_HOST and TEMA_PORT wizard variables and copies them into InstallParameters.
 */
public class PanelSetTEMAInfoUtil {
    public static final String COPYRIGHT = "OCO Source Materials\n\nLicensed Materials - Property of Example Vendor\n\n5724-C02\n\n(C) Copyright Example Vendor 2003  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private final ResourceBundle rBundle = ResourceBundle
            .getBundle("com.ibm.tivoli.transperf.install.CynMessages");

    /**
     * Constructor
     */
    public PanelSetTEMAInfoUtil() {
        super();
    }

    /**
     * Perform settings validation before actually install.
     * 
     * @return True if settings are okay, false otherwise.
     */
    public boolean validateData(WizardBean currentBean) {
        String methodName = "validateData()";
        boolean isSettingOkay = false;
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);

        isSettingOkay = true;

        String temaHost = currentBean.resolveString("$V(TEMA_HOST)");
        String temaPort = currentBean.resolveString("$V(TEMA_PORT)");
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName,
                "TEMA_HOST: " + temaHost + ", TEMA_PORT: " + temaPort);

        SocketValidate validator = new SocketValidate();

        // The host is checked before the port, so when both are blank only the host message is
        // shown.
        if (ValidateUtil.isBlankOrNull(temaHost)) {
            // need populate TEMA host name value
            InstallUtilities.showInfoMsg(rBundle
                    .getString("TAMAHOST"));
            J2EElog.writeTrace(LogLevel.ERROR, this, methodName, rBundle
                    .getString("PrimKernelReq"));
            isSettingOkay = false;
            J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName,
                    Boolean.toString(isSettingOkay));

            return isSettingOkay;
        }

        if (ValidateUtil.isBlankOrNull(temaPort)) {
            // need populate TEMA port value
            InstallUtilities.showInfoMsg(rBundle
                    .getString("TAMAPORT"));
            J2EElog
                    .writeTrace(
                            LogLevel.ERROR,
                            this,
                            methodName,
                            rBundle
                                    .getString("CodebasePortReq"));
            isSettingOkay = false;
            J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName,
                    Boolean.toString(isSettingOkay));

            return isSettingOkay;
        }
        
        //for existence of the TEMA server first dependency on the format of the port and then dependency on the host name and port.
        isSettingOkay = validator.validatePort(temaPort);
        // The port format result set just above is kept even when offline is allowed, so a badly
        // formed port fails without any network check.
        boolean offlineAllowed = ISDBOper.isISPropertyTrue(currentBean,
                "TEMA_OFFLINE_ALLOW");

        J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName,
                "offlineAllown: " + offlineAllowed);
        // Until the user has accepted an unreachable server, the checks run as port format, then
        // host name, then connection to host and port. Each one runs only if the one before
        // passed.
        if (offlineAllowed == false) {
            if(isSettingOkay == true){
                isSettingOkay = validator.validateHostName(temaHost);
            }
            
            if ( isSettingOkay == true){
                // Only a failed connection leads to the continue prompt. A bad port or host name
                // returns false without it.
                isSettingOkay = validator.validateHostPort(temaHost, temaPort);
                // If online check fails, ask user if he/she wants to continue anyway.
                if ( isSettingOkay == false){
                    InstallContext.setDialogTitle(rBundle
                            .getString("configTitle"));
                    int answer = InstallUtilities.showYesNoMsg(rBundle
                            .getString("UNKNOWN_TEMA_PORT"));
                    J2EElog.writeTrace(LogLevel.WARN, this, methodName, rBundle
                            .getString("UNKNOWN_TEMA_PORT"));
                    // Clearing the title keeps it from carrying over to dialogs shown later.
                    InstallContext.setDialogTitle(null);
                    
                    // An answer of 0 is taken as choosing to continue. Any other answer leaves the
                    // result false.
                    if (answer == 0) {
                        // The stored TEMA_OFFLINE_ALLOW flag makes later validations skip the host
                        // name and connection checks and keep only the port format check.
                        isSettingOkay = true; 
                        // set the flag which means offline is allowed.
                        ISDBOper.setISproperty(currentBean,
                                "TEMA_OFFLINE_ALLOW", true);
                    }
                }
            }
        }

        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName,
                isSettingOkay + "");
        return isSettingOkay;
    }

    /**
     * populate the corresponding install parameters for those user input in
     * this panel.
     * 
     * This is a utility method called on the leaving of the from the current
     * build in panel in the DC Configuration wizard.
     * 
     * @param services
     *            -- Services object retrieved from the wizard.
     * @return true -- all required install parameters are populated successfully
     *         false -- we miss some required install paramters
     */
    public boolean populateInstallParameters(WizardServices services) {
        String methodName = "populateDcInputs()";

        // The values are resolved again here rather than taken from validateData.
        String temaHost = services.resolveString("$V(TEMA_HOST)");
        String temaPort = services.resolveString("$V(TEMA_PORT)");

        // The host is stored before the port is checked, so a blank port returns false with
        // TEMA_HOST already set.
        if (!ValidateUtil.isBlankOrNull(temaHost)) {
            InstallParameters.setProperty("TEMA_HOST",
                    temaHost);
        } else {
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
                    "missing install parameter temaHost");
            return false;
        }

        if (!ValidateUtil.isBlankOrNull(temaPort)) {
            InstallParameters.setProperty("TEMA_PORT",
                    temaPort);
        } else {
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
                    "Missing install parameter temaPort");
            return false;
        }
        
        return true;
    }
}
