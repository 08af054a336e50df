/*
 * Checks that the SERVER_HOME install property names an existing directory. The method returns
 * true or throws StdVarValidateException with key CYNCR8171E. It writes no standard variables and
 * does not read the context map.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.StdVarUtilities;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.Map;
import java.util.Properties;

/**
 * Server安装路径校验
 * <p>
 * 包含Server校验
 * <p>
 * 
 */
public class ServerHomeValidate implements IDynamicValidate
{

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

    public ServerHomeValidate() {

    }

    /**
     * <p>
     * Server安装路径校验
     * <p>
     * 
     * @param installParametersProperties
     * @throws StdVarValidateException
     */
    public boolean execValidate(Properties installParametersProperties,
            Map installContext) throws StdVarValidateException {

        String fxName = "execValidate(Properties installParametersProperties)"; //$NON-NLS-1$
        // 返回值，由于异常会直接中断，所以这个返回值无需解析
        boolean isValid = true;
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, fxName);

        try {

            // A missing property yields null, which goes to isDirExists unchanged; there is no
            // separate blank check as in JavaHomeValidate.
            String serverHome = installParametersProperties
                    .getProperty("SERVER_HOME"); //$NON-NLS-1$
            if (!StdVarUtilities.isDirExists(serverHome)) {
                J2EElog.writeTrace(LogLevel.ERROR, this, fxName,
                        "Incorrect Value of the Standard Variable(SERVER_HOME): "//$NON-NLS-1$
                                + serverHome);
                // The catch below catches this exception and throws a fresh one with the same key.
                throw new StdVarValidateException("CYNCR8171E");
            }

        } catch (Exception e) {
            J2EElog
                    .writeTraceException(
                            LogLevel.ERROR,
                            this,
                            fxName,
                            "Exception during Validate the Standard Variable: SERVER_HOME", //$NON-NLS-1$
                            e);
            // Any exception, including runtime errors from isDirExists, becomes CYNCR8171E. Unlike
            // JavaHomeValidate, no setErrMsg is called, so the caught exception's message goes
            // only to the trace.
            StdVarValidateException exp = new StdVarValidateException(
                    "CYNCR8171E");//$NON-NLS-1$
            throw exp;
        }

        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, fxName, String
                .valueOf(isValid));

        // Always true here, because every failure path throws.
        return isValid;
    }
}
