package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.WizardServices;

import java.util.ResourceBundle;

/**
 * Checks the MS_AM_HOME wizard variable for the panel of the given bean and copies it into
 * InstallParameters.
 */
public class PanelSetMSHomeDirUtil {
    public static final String COPYRIGHT = "OCO Source Materials\n\nLicensed Materials - Property of Example Vendor\n\n5724-C02\n\n(C) Copyright Example Vendor 2003  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n";

    private final ResourceBundle rBundle = ResourceBundle
            .getBundle("com.ibm.tivoli.transperf.install.CynMessages");

    private WizardBean currentBean = null;

    /**
     * Constructor
     * 
     * @param currentBean
     *            The WizardBean that call PanelSetMSHomeDir utility class.
     */
    public PanelSetMSHomeDirUtil(WizardBean currentBean) {
        super();
        this.currentBean = currentBean;
    }

    /**
     * Perform settings validation before actually install.
     * 
     * @return True if settings are okay, false otherwise.
     */
    public boolean validateData() {
        String methodName = "validateData()";
        boolean isSettingOkay = false;
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);

        isSettingOkay = true;

        // DC_OFFLINE_ALLOW is read before the home value is checked, and its value is only traced.
        boolean offlineAllowed = ISDBOper.isISPropertyTrue(currentBean,
                "DC_OFFLINE_ALLOW");
        // The "$V(...)" expression resolves the MS_AM_HOME wizard variable at the moment
        // validation runs.
        String msAmHome = currentBean.resolveString("$V(MS_AM_HOME)");
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName,
                "msAmHome: " + msAmHome);
        J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName,
                "offlineAllown: " + offlineAllowed);
        // A null, empty or "ERROR"-prefixed value shows the required message and returns false, so
        // the user stays on the panel.
        if (msAmHome == null || msAmHome.length() == 0
                || msAmHome.startsWith("ERROR")) {
            // need populate MS_AM_Home value
            InstallUtilities.showInfoMsg(rBundle
                    .getString("MSAMHomeReq"));
            J2EElog.writeTrace(LogLevel.ERROR, this, methodName, rBundle
                    .getString("MSAMHomeReq"));
            isSettingOkay = false;
            J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName,
                    Boolean.toString(isSettingOkay));

            return isSettingOkay;
        }

        // Ask the user whether to continue without verifying the value.
        if (!offlineAllowed && !isSettingOkay) {
            J2EElog.writeTrace(LogLevel.WARN, this, methodName,
                    "Unable to connect MS AM Home.");

            InstallContext.setDialogTitle(rBundle
                    .getString("configTitle"));
            int answer = InstallUtilities.showYesNoMsg(rBundle
                    .getString("MSAMHomeVerify"));
            J2EElog.writeTrace(LogLevel.WARN, this, methodName, rBundle
                    .getString("MSAMHomeVerify"));
            // Clearing the title keeps it from carrying over to dialogs shown later.
            InstallContext.setDialogTitle(null);

            if (answer == 0) {
                J2EElog
                        .writeTrace(
                                LogLevel.WARN,
                                this,
                                methodName,
                                "User chose to continue, will not verify MS AM Home value.");

                isSettingOkay = true;
                // set the flag which means offline is allowed.
                ISDBOper.setISproperty(currentBean,
                        "DC_OFFLINE_ALLOW", true);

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
        String methodName = "populateInstallParameters()";

        // The value is resolved again here rather than taken from validateData.
        String msAmHome = services
                .resolveString("$V(MS_AM_HOME)");
        // Only null is rejected here; an empty or "ERROR"-prefixed value is still stored as
        // MS_AM_HOME.
        if (msAmHome != null) {
            InstallParameters.setProperty("MS_AM_HOME",
                    msAmHome);
        } else {
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
                    "missing install parameter msAmHome");
            return false;
        }
        return true;
    }
}
