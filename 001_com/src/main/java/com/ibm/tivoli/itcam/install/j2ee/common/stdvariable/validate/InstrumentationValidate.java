/*
 * Validates instrumentation settings by handing the whole job to an InstrumentationFacade and
 * returning the boolean it produces. The facade gets the install context when one is supplied.
 * Facade failures are changed into StdVarValidateException, so callers deal with only one
 * exception type.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.j2ee.common.instrument.InstrumentationFacade;
import com.ibm.tivoli.itcam.install.j2ee.common.instrument.exception.InstrumentationException;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.Map;
import java.util.Properties;

/**
 * MM插桩部分数据校验
 * 
 */
public class InstrumentationValidate implements IDynamicValidate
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

    /**
     * <p>
     * 通过插桩门面对插桩相关数据进行校验。
     * <p>
     * 
     */
    public boolean execValidate(Properties installParametersProperties,
            Map installContext) throws StdVarValidateException {
        String fxName = "execValidate()"; //$NON-NLS-1$

        InstrumentationFacade instrumentFacade;
        // 1、校验 前置工作：设置相关环境参数
        if (null == installContext || installContext.size() == 0) {
            // A null map and an empty map both lead here, so an empty context is treated the same
            // as having no context.
            instrumentFacade = new InstrumentationFacade();
        } else {
            // Only a map with at least one entry is passed to the facade.
            instrumentFacade = new InstrumentationFacade(installContext);
        }
        // 2、插桩相关数据校验
        try {
            // validate returns a result object, and getResult gives the boolean returned to the
            // caller.
            return instrumentFacade.validate().getResult();

        } catch (InstrumentationException e) {
            J2EElog.writeTraceException(LogLevel.ERROR, this, fxName, null, e);
            // The new exception carries the facade's message through setErrMsg. The original
            // exception is recorded only in the trace written above.
            StdVarValidateException exp = new StdVarValidateException(null);
            exp.setErrMsg(e.getMessage());
            throw exp;
        }
    }
}
