/*
 * Runs two validators against the same install properties and context and combines their boolean
 * results. A ServerVersionValidate runs first, then a JavaHomeValidate, and the method returns
 * true only when both return true. If the first validator throws, the second never runs and the
 * exception passes straight to the caller.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.Map;
import java.util.Properties;

/**
 * Panel common
 * 
 */
public class CommonPanelValidate implements IDynamicValidate {

    public static final String COPYRIGHT = ""//$NON-NLS-1$
            + "OCO Source Materials\n" //$NON-NLS-1$
            + "\n" //$NON-NLS-1$
            + "Licensed Materials - Property of IBM\n" //$NON-NLS-1$
            + "\n" //$NON-NLS-1$
            + "5724-C02\n" //$NON-NLS-1$
            + "\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2003  All Rights Reserved.\n" //$NON-NLS-1$
            + "\n"
            + "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"; //$NON-NLS-1$

    /**
     * Validates the server version and the Java home; both checks always run.
     * 
     * @param installParametersProperties
     * @throws StdVarValidateException
     */
    public boolean execValidate(Properties installParametersProperties, Map installContext)
            throws StdVarValidateException  {
        String fxName = "execValidate(Properties installParametersProperties)"; //$NON-NLS-1$
        boolean isValidate;
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, fxName);

        // The single & does not short-circuit, so the Java home check still runs, and still fills
        // in its standard variables, when the server version check returns false.
        isValidate= new ServerVersionValidate().execValidate(installParametersProperties, installContext)&
        new JavaHomeValidate().execValidate(installParametersProperties, installContext);

        // Reached only when neither validator throws.
        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, fxName, String.valueOf(isValidate));
        return isValidate;
    }

}
