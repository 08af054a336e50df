/*
 * Contract for installer data checks: each implementation reads the install parameter properties
 * and an optional context map and returns a boolean. It may also throw StdVarValidateException to
 * report a failure with a message key.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;

import java.util.Map;
import java.util.Properties;

/**
 * Implementations in this package are created with new and used once per check, so none of them
 * carries state between calls.
 */
public interface IDynamicValidate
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
     * 根据安装器的安装参数的值进行数据校验
     * <p>
     * 
     * @param installParametersProperties
     *            安装参数
     * @return
     * @throws StdVarValidateException
     */
    public boolean execValidate(Properties installParametersProperties, Map installContext)
            throws StdVarValidateException;
}
