package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.common.validate.SocketValidate;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * j2se校验
 * 校验J2SE server配置，如果J2SE server的host、port为空或无法连接则抛出异常
 * 
 */
public class J2SEServerValidate implements IDynamicValidate {

    /**
     * The J2SE host.
     */
    static final String J2SEHOST = "J2SEHOST";

    /**
     * The J2SE port.
     */
    static final String J2SEPORT = "J2SEPORT";

    
    // ResourceBundle
    private ResourceBundle rBundle = ResourceBundle.getBundle("com.ibm.tivoli.transperf.install.CynMessages");
    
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

    public J2SEServerValidate()
    {

    }

    /**
     * <p>
     * j2se数据校验.
     * <p>
     * 
     * @param installParametersProperties
     * @throws StdVarValidateException
     */
    public boolean execValidate(Properties installParametersProperties,
            Map installContext) throws StdVarValidateException {
        // Stays true when remote embedded JMX is not selected, in which case no host or port check
        // is made.
        boolean isValid = true;

        String host = installParametersProperties.getProperty(J2SEHOST);
        String port = installParametersProperties.getProperty(J2SEPORT);
        // Both JMX flags are required properties. A null value for either makes the
        // equalsIgnoreCase calls below throw NullPointerException.
        String jmxremote = installParametersProperties.getProperty("J2SEJMXREMOTE");
        String jmxembedded = installParametersProperties.getProperty("J2SEJMXEMBEDED");

        // The J2SE data collector is enabled only for remote data 
        // collection, so the validation is performed only if the host name and 
        // port number need to be entered
        if (jmxremote.equalsIgnoreCase("YES") && 
        	jmxembedded.equalsIgnoreCase("YES")) {
            // hostPortValidate either returns true or throws, so this method never returns false.
            isValid = hostPortValidate(host, port);
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, "J2SEServerValidation.execValidate",  //$NON-NLS-1$
 	           "validate host " + host + " and port " + port + " for remote JMX connection."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        return isValid;
    }

    
    
    /**
     * validate host and port
     * @param host
     * @param port
     * @return
     * @throws StdVarValidateException
     */
    private boolean hostPortValidate(String host, String port) throws StdVarValidateException{
    	boolean isValid = true;

        // use class SocketValidate to validate host with port
        SocketValidate socektValidate = new SocketValidate();
        
        //Used to store the info
        StdVarValidateException stdVarValidateException = new StdVarValidateException(null);
        
		// The host is checked before the port, so when both are blank only the host message
		// CYNCR8200E is reported. The catch sets the flag and rethrows the same exception
		// unchanged.
		try {
			// check whether the host and port is empty 
			if (ValidateUtil.isBlankOrNull(host)) {
				J2EElog.writeTrace(LogLevel.ERROR, this, "hostPortValidate",
						"Host is " + host);
				stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8200E"));
				throw stdVarValidateException;
			}
			else if (ValidateUtil.isBlankOrNull(port)) {
				J2EElog.writeTrace(LogLevel.ERROR, this, "hostPortValidate",
						"Port is " + port);
				stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8201E"));
				throw stdVarValidateException;
			}
			
		} catch (StdVarValidateException exp) {
			isValid = false;
			throw exp;
		}
        
		//validate port number
		if (!socektValidate.validatePort(port)) {
			// A port that fails validatePort throws the shared exception with no error message
			// set.
			J2EElog.writeTrace(LogLevel.ERROR, this, "hostPortValidate",
					"Validate port failed, and the port is " + port);
			isValid = false;
			throw stdVarValidateException;
		}

        // validate host name
        if (!socektValidate.validateHostPort(host, port)) {
			// This check runs only after the port passes validatePort. Its failure throws the
			// shared exception with the connection message CYNCR8203E.
			J2EElog.writeTrace(LogLevel.ERROR, this, "hostPortValidate",
					"Connection test failed, and the host and port are " + host
							+ " and " + port);
			isValid = false;
			stdVarValidateException.setErrMsg(rBundle.getString("CYNCR8203E"));
			throw stdVarValidateException;
		}
        
        return isValid;
    }
    
}
