/*
 * Checks the J2SE instance settings in the install properties and reports the first problem by
 * throwing a StdVarValidateException whose message comes from the CynMessages bundle. The instance
 * name under J2SEINST must be non-blank and pass the character check. Only when J2SEGENERATENEW is
 * "no", in any letter case, must J2SESTARTSH name a start script that exists and is writable. A
 * normal return is always true, so callers learn of a failure only through the exception.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.common.util.FixMessageFormat;
import com.ibm.tivoli.itcam.install.common.util.StringUtil;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.io.File;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

public class VarsOfInstanceValidate implements IDynamicValidate{

	public final static String COPYRIGHT = "OCO Source Materials\n\nLicensed Materials - Property of IBM\n\n5724-C02\n\n(C) Copyright IBM Corp. 2003  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private ResourceBundle rBundle = ResourceBundle.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	public boolean execValidate(Properties properties, Map map)
			throws StdVarValidateException {
		String instanceName;
		instanceName = properties.getProperty("J2SEINST");
		boolean validateResult=false;
		// One exception object serves every failure path, and its message is set just before each
		// throw, so it is never thrown with the null it was built with.
		StdVarValidateException stdVarValidateException = new StdVarValidateException(null);
		
		if(ValidateUtil.isBlankOrNull(instanceName)){
			J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", "Instance Name is " + instanceName);
			stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8202E"));
			throw stdVarValidateException;
		}
		
		//check if the Instance name contain illegal string.
		if(!ValidateUtil.checkCharInString(instanceName, "[a-zA-Z0-9\\.\\-\\_]+?")){
			J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", 
					"Instance Name is illegal (Should match [a-zA-Z0-9\\.\\-\\_]+?), " + instanceName);
			String msg = rBundle.getString("CYNCR8205E");
			// The 8205E text is a pattern filled with the localized label of the instance-name
			// field, so the same message can name other fields too.
			stdVarValidateException.setErrMsg(new MessageFormat(FixMessageFormat.fixPattern(msg)).format(new Object[]{rBundle.getString("J2SE_INSTANCE_NAME")}));
			throw stdVarValidateException;
		}
		
		String isGenerateNew = properties.getProperty("J2SEGENERATENEW");
		String startSh = properties.getProperty("J2SESTARTSH");
		// Lower-casing means "no", "NO" and "No" all require an existing start script, while an
		// empty or any other value skips these checks.
		if(!StringUtil.strIsEmpty(isGenerateNew) && isGenerateNew.toLowerCase().equals("no")){
			if(StringUtil.strIsEmpty(startSh)){
				stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8206E"));
				throw stdVarValidateException;
			}else{
				File startShFile = new File(startSh);
				
				if(startShFile.exists()){
					if(!startShFile.canWrite()){
						// The absolute path is appended, with a relative entry resolved against
						// the working directory, so the message shows exactly which file was
						// tested.
						String errorStr = rBundle.getString("CYNCR8208E") + startShFile.getAbsolutePath();
						J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", errorStr);
						stdVarValidateException.setErrMsg(errorStr);
						throw stdVarValidateException;
					}
				} else {
					String errorStr = rBundle.getString("CYNCR8207E") + startShFile.getAbsolutePath();
					J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", errorStr);
					stdVarValidateException.setErrMsg(errorStr);
					throw stdVarValidateException;
				}
				
			}
		}
		validateResult=true;
		return validateResult;
	}

}
