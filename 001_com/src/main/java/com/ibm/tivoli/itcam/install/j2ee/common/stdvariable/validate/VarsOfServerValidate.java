/*
 * Checks the J2SE server settings in the install properties and stops at the first failure by
 * throwing a StdVarValidateException with a message from the CynMessages bundle. The server name,
 * read from SERVER_VERSION, is first checked for blankness and then against the character pattern.
 * Only after both checks pass is the main class under J2SEMAINCLASS checked the same two ways. A
 * normal return is always true.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.common.util.FixMessageFormat;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

public class VarsOfServerValidate implements IDynamicValidate{

	public final static String COPYRIGHT = "OCO Source Materials\n\nLicensed Materials - Property of IBM\n\n5724-C02\n\n(C) Copyright IBM Corp. 2003  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private ResourceBundle rBundle = ResourceBundle.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	public boolean execValidate(Properties properties, Map map)
			throws StdVarValidateException {
		String serverName;
		serverName=properties.getProperty("SERVER_VERSION");
		boolean validateResult=false;
		// All four failure paths share this one exception, and each sets its message just before
		// the throw.
		StdVarValidateException stdVarValidateException = new StdVarValidateException(null);
		if(ValidateUtil.isBlankOrNull(serverName)){
			J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", "Server Name is " + serverName);
			stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8204E"));
			throw stdVarValidateException;
		}
		
		//check if the Server name contain illegal string.
		if(!ValidateUtil.checkCharInString(serverName, "[a-zA-Z0-9\\.\\-\\_]+?")){
			J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", 
					"Server Name is illegal (Should match [a-zA-Z0-9\\.\\-\\_]+?), " + serverName);
			String msg = rBundle.getString("CYNCR8205E");
			// Fills the shared 8205E pattern with the localized server-name label, so the message
			// shows which field held the illegal characters.
			stdVarValidateException.setErrMsg(new MessageFormat(FixMessageFormat.fixPattern(msg)).format(new Object[]{rBundle.getString("J2SE_SERVER_NAME")}));
			throw stdVarValidateException;
		}
		
		String mainclass = properties.getProperty("J2SEMAINCLASS");
		
		// This runs only after the server name passes, so when both fields are bad, only the
		// server name is reported.
		if(ValidateUtil.isBlankOrNull(mainclass)){
			J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", "Main class is " + mainclass);
			stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8209E"));
			throw stdVarValidateException;
		}
		
		//check if the main class contain illegal string.
		if(!ValidateUtil.checkCharInString(mainclass, "[a-zA-Z0-9\\.\\-\\_]+?")){
			J2EElog.writeTrace(LogLevel.ERROR, this, "execValidate", 
					"Main class is illegal (Should match [a-zA-Z0-9\\.\\-\\_]+?), " + mainclass);
			String msg = rBundle.getString("CYNCR8205E");
			// Uses the same 8205E pattern as above, this time naming the main-class field.
			stdVarValidateException.setErrMsg(new MessageFormat(FixMessageFormat.fixPattern(msg)).format(new Object[]{rBundle.getString("J2SE_MAIN_CLASS")}));
			throw stdVarValidateException;
		}
		validateResult=true;
		return validateResult;
	}
}
