/*
 * Validates JAVA_HOME and then takes standard variables from it. The path must be non-empty, must
 * be an existing directory and must contain a bin subdirectory. JDKInformationUtil then supplies
 * the Java version, vendor and major version, and each is stored in the shared ConfigContext. The
 * 64-bit flag comes from config_DC.jar under ConfigContext's configdc path, so that path must be
 * set before this runs. The flag can be raised to true by the IS64UNIXJVM install parameter and
 * then picks the JVM lib directory stored as INTERP and CONFIG_XINFO. Every failure is reported as
 * CYNCR8170E.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.common.util.JDKInformationUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.ConfigContext;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.StdVarUtilities;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.io.File;
import java.util.Map;
import java.util.Properties;

/**
 * 校验JAVA HOME，校验正确后从java HOME 获取相关的标准变量
 * <p>
 * 包括：Java版本，是否64位，等
 * <p>
 * 
 */
public class JavaHomeValidate implements IDynamicValidate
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
     * 校验 Java Home , 并提取标准变量的值
     * <p>
     * 
     * @param installParametersProperties
     * @throws StdVarValidateException
     */
    public boolean execValidate(Properties installParametersProperties,
            Map installContext) throws StdVarValidateException {

        String fxName = "execValidate(Properties installParametersProperties)"; //$NON-NLS-1$
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, fxName);
        // Set to true only at the end, so the method either returns true or throws; it never
        // returns false.
        boolean isValid = false;
        try {

            JDKInformationUtil jdkutil = new JDKInformationUtil();
            String javaHome = installParametersProperties
                    .getProperty("JAVA_HOME"); //$NON-NLS-1$
            // Both null and "" are rejected here. A whitespace-only value such as "  " passes this
            // test and is left to the directory check.
            if (null == javaHome || "".equals(javaHome)) { //$NON-NLS-1$
                J2EElog.writeTrace(LogLevel.ERROR, this, fxName,
                        "JAVA_HOME value is null or blank: " + javaHome);//$NON-NLS-1$
                // This throw is inside the outer try, so the outer catch replaces it with a new
                // CYNCR8170E exception whose error message comes from this one's getMessage.
                throw new StdVarValidateException("CYNCR8170E");//$NON-NLS-1$
            }

            /* 检查是否存在 */
            if (!StdVarUtilities.isDirExists(javaHome)) {
                J2EElog.writeTrace(LogLevel.ERROR, this, fxName,
                        "Incorrect Value of the Standard Variable(JAVA_HOME): "//$NON-NLS-1$
                                + javaHome);
                throw new StdVarValidateException("CYNCR8170E");//$NON-NLS-1$
            }

            /* 检查是否/bin 目录存在 */
            String javaBinPath = javaHome + File.separator + "bin";//java/jre/bin   //$NON-NLS-1$
            // For example, a JAVA_HOME of /opt/java is checked as /opt/java/bin.
            if (!StdVarUtilities.isDirExists(javaBinPath)) {
                J2EElog.writeTrace(LogLevel.ERROR, this, fxName,
                        "Incorrect Value of the Standard Variable(JAVA_HOME): "//$NON-NLS-1$
                                + javaHome);
                throw new StdVarValidateException("CYNCR8170E");//$NON-NLS-1$
            }

            // Any failure in the three JDK queries is wrapped as CYNCR8170E here and then wrapped
            // again by the outer catch.
            try {
                // Values stored before a later query fails stay in ConfigContext. For example,
                // JAVA_VERSION remains set if getJavaType throws.
                String javaVer = jdkutil.getJavaVersion(javaHome);
                // 将JAVA_VERSION放入标准变量中
                ConfigContext.getConfigContext().setStdVarValue(
                        "JAVA_VERSION", //$NON-NLS-1$
                        javaVer);
                J2EElog
                        .writeTrace(
                                LogLevel.DEBUG_MIN,
                                this,
                                fxName,
                                "Extract the Standard Variables Value By JAVA_HOME,The Standard Variable Name: JAVA_VERSION,The Standard Variable Value: "//$NON-NLS-1$
                                        + javaVer);

                String javaVendor = jdkutil.getJavaType(javaHome);
                // 将JAVA_VENDOR放入标准变量中
                ConfigContext.getConfigContext().setStdVarValue(
                        "JAVA_VENDOR", //$NON-NLS-1$
                        javaVendor);
                J2EElog
                        .writeTrace(
                                LogLevel.DEBUG_MIN,
                                this,
                                fxName,
                                "Extract the Standard Variables Value By JAVA_HOME,The Standard Variable Name: JAVA_VENDOR,The Standard Variable Value: "//$NON-NLS-1$
                                        + javaVendor);

                String javaMajorVersion = jdkutil.getJavaMajorVersion(javaHome);
                // 将JAVA_MAJOR_VERSION放入标准变量中
                ConfigContext.getConfigContext().setStdVarValue(
                        "JAVA_MAJOR_VERSION", //$NON-NLS-1$
                        javaMajorVersion);
                J2EElog
                        .writeTrace(
                                LogLevel.DEBUG_MIN,
                                this,
                                fxName,
                                "Extract the Standard Variables Value By JAVA_HOME,The Standard Variable Name: JAVA_MAJOR_VERSION,The Standard Variable Value: "//$NON-NLS-1$
                                        + javaMajorVersion);
            } catch (Exception e) {
                StdVarValidateException exp = new StdVarValidateException(
                        "CYNCR8170E");//$NON-NLS-1$
                exp.setErrMsg(e.getMessage());
                throw exp;
            }

            // 通过config_DC.jar判断JVM是否为64位
            boolean is64UnixJvm = jdkutil
                    .isJVM64BitByProp(
                            javaHome,
                            ConfigContext.getConfigContext().getPathConfigdc()
                                    + File.separator + "config_DC.jar"); //$NON-NLS-1$
            // JAVA_64 is written from the jar-based result before the IS64UNIXJVM override below,
            // so it can read "false" while the lib directory is chosen as 64-bit.
            ConfigContext.getConfigContext().setStdVarValue(
                    "JAVA_64", "" + is64UnixJvm); //$NON-NLS-1$ //$NON-NLS-2$
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, fxName,
                    "java64bit: " + is64UnixJvm); //$NON-NLS-1$

            // Read from the static InstallParameters, not from the properties argument passed to
            // this method.
            String is64UnixJvmStr = InstallParameters
                    .getProperty("IS64UNIXJVM");//$NON-NLS-1$
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, fxName,
                    "is64unix_jvm: " + is64UnixJvmStr);//$NON-NLS-1$
            // 如果javaconfig获得的JVM类型不是64位，而实际安装文件信息显示是64位，则配置的接口文件采用64位的次序
            if (is64UnixJvmStr != null) {
                // The override can only raise the flag to 64-bit. "TRUE" matches because the
                // comparison ignores case. A missing value or any other text leaves the detected
                // value as it is, and it never turns a 64-bit result into 32-bit.
                if (is64UnixJvmStr.equalsIgnoreCase("true") && !is64UnixJvm) {
                    is64UnixJvm = true;
                }
            }
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, fxName,
                    "new java64bit: " + is64UnixJvm);//$NON-NLS-1$

            // 根据获得的java64位或32位，得到Java安装路径下的lib目录
            String JVMLibDir = jdkutil.getJVMLibDir(is64UnixJvm, javaHome);

            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, fxName, "INTERP: "
                    + JVMLibDir + ";CONFIG_XINFO: " + JVMLibDir);//$NON-NLS-1$ //$NON-NLS-2$
            // INTERP and CONFIG_XINFO both get the same lib directory.
            ConfigContext.getConfigContext().setStdVarValue(
                    "INTERP", JVMLibDir); //$NON-NLS-1$
            ConfigContext.getConfigContext().setStdVarValue(
                    "CONFIG_XINFO", JVMLibDir); //$NON-NLS-1$
            isValid = true;

        } catch (Exception e) {
            // This also catches the StdVarValidateException thrown above, so the caller always
            // receives a new CYNCR8170E exception, never the original.
            J2EElog
                    .writeTraceException(
                            LogLevel.ERROR,
                            this,
                            fxName,
                            "Exception during Validate the Standard Variable: JAVA_HOME", e);//$NON-NLS-1$
            StdVarValidateException exp = new StdVarValidateException(
                    "CYNCR8170E");//$NON-NLS-1$
            exp.setErrMsg(e.getMessage());
            throw exp;
        }
        // Only reached on success, so a failed check leaves no exit trace.
        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, fxName, String
                .valueOf(isValid));
        return isValid;
    }

}
