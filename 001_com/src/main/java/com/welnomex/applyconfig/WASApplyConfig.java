/*
 * Applies a stored installer configuration to one named application server through an
 * AppServerConfig proxy, then commits it. applyConfig runs the steps in a fixed order: system
 * properties, environment variables, custom services, JVM arguments, classpath, PMI settings and
 * shared library variables, each in its own try block, with the commit last. Only the commit
 * outcome decides the returned boolean. Most steps read the server's current value through the
 * proxy, merge the configured Parameter into it with the inherited modify helper and a
 * step-specific delimiter, and write the result back. Errors are logged per item so that one bad
 * entry does not stop the others.
 */
package com.welnomex.applyconfig;

import com.welnomex.installer.AppServerConfig;
import com.welnomex.instcommon.Configuration;
import com.welnomex.instcommon.Parameter;
import com.ibm.tivoli.cyn.logging.util.LogUtil;
import com.ibm.tivoli.logging.jflt.IExtendedLogger;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Extends ApplyConfig, which supplies modify, and names the server being configured by
 * appServerName in every proxy call.
 */
public class WASApplyConfig extends ApplyConfig {
	AppServerConfig proxy = null;
	Configuration config = null;
	String appServerName = "";
	String wasHome = null;
	/**
	 * OS is compared case-insensitively with "windows" to choose the java.library.path and PATH
	 * delimiters and the backup script, so it has to be non-null whenever those paths run.
	 */
	String OS = null;

	public WASApplyConfig(AppServerConfig appServerProxy, Configuration config, String appServerName, String wasHome,
			String OS){
		this.proxy = appServerProxy;
		this.config = config;
		this.appServerName = appServerName;
		this.wasHome = wasHome;
		this.OS = OS;
	}

	/**
	 * Runs every configuration step even if an earlier one throws, because each call sits in its
	 * own try block that logs the message key and a section label. The set* return values are
	 * ignored, so the result is true only when commitConfig returns true without throwing.
	 */
	public boolean applyConfig(){
		String method = "applyConfig() ";
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			traceLogger.entry(LogLevel.DEBUG_MAX, this, method );
		}
		boolean res = false;
		try{
			setSysProps();
		}catch(Throwable t){
			// The class used as the message source is loaded once and cached in the static field,
			// and later uses take the cached value.
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "System Properties");
			log("ERROR", "setting System properties failed");
			log("ERROR", t);
		}
		try{
			setEnvVars();
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "Environment Variables");
			log("ERROR", "setting env variables failed");
			log("ERROR", t);
		}
		try{
			setCustServ();
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "Custom Service");
			log("ERROR", "setting custom service failed");
			log("ERROR", t);
		}
		try{
			setJvmArgs();
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "JVM Command Line Arguments");
			log("ERROR", "setting JVM command line args failed");
			log("ERROR", t);
		}
		try{
			setClassPath();
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "JVM Classpath");
			log("ERROR", "setting JVM classpath failed");
			log("ERROR", t);	
		}
		try{
			setPmiSets();
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "PMI Service");
			log("ERROR", "setting PMI settings failed");
			log("ERROR", t);
		}	
		try{
			setSharedLibVar();
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0011E", "Shared Library");
			log("ERROR", "Setting shared library failed");
			log("ERROR", t);	
		}
		try{
			// The commit runs last so that every change made above is included; a false result is
			// logged but not thrown.
			res = commitConfig();
			if (!res){
				log("ERROR", "Commiting Configuration failed, Please the above log for detailed messages!");
			}
		}catch(Throwable t){
			MSG_LOGGER.message(LogLevel.INFO, (wasApplyConfigClass==null? (wasApplyConfigClass = loadClass("com.welnomex.applyconfig.WASApplyConfig")):wasApplyConfigClass).getName(), "applyConfig", "CYNX0012E");
			log("ERROR", "Commiting Configuration failed");
			log("ERROR", t);
			res = false;
		}
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			traceLogger.exit(LogLevel.DEBUG_MAX, this, method, res );
		}
		return res;
	}

	/**
	 * Walks the configured system properties, reading each current value from the proxy, merging
	 * the configured value into it and writing the result back. A failure on one property is
	 * logged and the loop moves on, and the method always returns true.
	 */
	public boolean setSysProps(){
		Vector v = config.getSysProps();
		String sysprop = null; //Added as a part to log proper cause of error
		for(int i=0; i<v.size(); i++){
			Parameter param = (Parameter)v.elementAt(i);
			
			if (param.getName().trim().equals(
					"java.security.policy")) {
				/*
				 * if java security policy is set to be replaced in configuration,
				 * overwrite the original java security policy by removing existing
				 * one and putting itcam one,  otherwise, keep the original and do
				 * nothing
				 */
				if (!param.getPlace().trim().equals("true")){
					log("INFO", "Replace java security policy is set to false, So NOT replacing \"java.security.policy\" to " 
							+ param.getValue());
					param.setPlace("none");
					continue;
				}else{
					param.setPlace("replace");
				}
			}
			// Recorded before the try so that the catch block can name the property that failed.
			sysprop = param.getName();
			try {
				String existingValue = proxy.getSystemProperty(appServerName, param.getName());
				Parameter newParam = null;
				// The injector property is first rewritten by CoexistenceUtil from the existing
				// and configured values and then merged with a space delimiter; a blank existing
				// value becomes null before both calls.
				if (param
						.getName()
						.equals(
								"com.ibm.tivoli.jiti.injector.ProbeInjectorManagerChain.primaryInjectorFile")) {
					// handling injector values
					if (existingValue != null
							&& existingValue.trim().length() == 0)
						existingValue = null;
					CoexistenceUtil cu = CoexistenceUtil.getInstance();
					String newValue = cu.configInjector(existingValue, param
							.getValue());
					param.setValue(newValue);
					newParam = modify(param, " ",
							existingValue);
				} else if (param.getName()
						.equalsIgnoreCase("java.library.path")) {
					/* Set java.library.path delimiter according to
					 * OS type. 
					 */
					if (existingValue != null
							&& existingValue.trim().length() == 0)
						existingValue = null;
					// Windows hosts join library path entries with ';', and all others with ':'.
					String pathDelimeter = ":";
					if (OS.toLowerCase().indexOf("windows") > -1) {
						pathDelimeter = ";";
					}
					newParam = modify(param, pathDelimeter,
							existingValue);
				} else {
					newParam = modify(param, " ",
							existingValue);
				}
				String paramValue = newParam.getValue();
				String paramName = newParam.getName();
				// For am.appserver and am.nodename only the text after the last '/' is written, so
				// "cells/node1/server1" becomes "server1"; a value without '/' passes unchanged.
				if (paramName.equals("am.appserver") && paramValue != null
						&& paramValue.indexOf("/") != -1) {
					paramValue = paramValue
					.substring(paramValue.lastIndexOf("/") + 1,
							paramValue.length());
				}
				if (paramName.equals("am.nodename") && paramValue != null
						&& paramValue.indexOf("/") != -1) {
					paramValue = paramValue
					.substring(paramValue.lastIndexOf("/") + 1,
							paramValue.length());
				}
				log("DEBUG", "Setting the System property " + paramName 
						+ " to " + paramValue);
				proxy.setSystemProperty(appServerName, paramName, paramValue);
			} catch (Exception e) {
				log("ERROR", "Exception occured while trying to set System property " + sysprop);
				log("ERROR", e);
			}
		}
		return true;
	}

	/**
	 * Follows the same read, merge and write pattern as setSysProps, but for environment variables
	 * and with no security policy or injector special case; the delimiter depends only on the
	 * variable name.
	 */
	public boolean setEnvVars(){
		Vector v = config.getEnvVars();
		String envVar = null; //Added as a part to log proper cause of error
		for(int i=0; i<v.size(); i++){
			Parameter param = (Parameter)v.elementAt(i);
			envVar = param.getName();
			try {
				String existingValue = proxy.getEnvVariable(appServerName, param
						.getName());
				Parameter newParam = null;
				// The library path variables join with ':', and PATH joins with ';' on Windows and
				// ':' elsewhere.
				if (param.getName().trim().equals("LD_LIBRARY_PATH")
						|| param.getName().trim().equals("LIBPATH")
						|| param.getName().trim().equals("SHLIB_PATH"))
					newParam = modify(param, ":", existingValue);
				else if(param.getName().trim().equals("PATH")){
					// PATH uses ';' on Windows and ':' otherwise; any other variable name falls
					// through to a space delimiter.
					newParam = modify(param, OS.toLowerCase().indexOf("windows") > -1 ? ";" : ":", existingValue);
				}else {
					newParam = modify(param, " ", existingValue);
				}
				String paramValue = newParam.getValue();
				String paramName = newParam.getName();
				// Applies the same last-'/' trimming as setSysProps.
				if (paramName.equals("am.appserver") && paramValue != null
						&& paramValue.indexOf("/") != -1) {
					paramValue = paramValue
					.substring(paramValue.lastIndexOf("/") + 1,
							paramValue.length());
				}
				if (paramName.equals("am.nodename") && paramValue != null
						&& paramValue.indexOf("/") != -1) {
					paramValue = paramValue
					.substring(paramValue.lastIndexOf("/") + 1,
							paramValue.length());
				}

				log("DEBUG", "Setting the env variable " + paramName
						+ " to " + paramValue);
				proxy.setEnvVariable(appServerName, paramName, paramValue);
			} catch (Exception e) {
				log("ERROR", "Exception occured while trying to set env variable "
						+ envVar);
				log("ERROR", e);
			}
		}
		return true;
	}

	/**
	 * Registers each configured custom service by its name and value without reading existing
	 * ones; the description, flag and empty last argument are the same for every entry. On failure
	 * only the service name is logged, not the exception.
	 */
	public boolean setCustServ(){
		Vector v = config.getCustServs();
		String customS = null; //Added as a part to log proper cause of error
		for(int i=0; i<v.size(); i++){
			Parameter param = (Parameter)v.elementAt(i);
			Parameter newParam = param;
			customS = param.getName();
			try {
				log("DEBUG", "Setting Custom Service with values "
						+ param.getName() + " , " + param.getValue());
				proxy.setCustomService(appServerName, param.getName(),
						"Custom Service for ITCAMfWAS DC", param.getValue(),
						true, "");
			} catch (Exception e) {
				log("ERROR", "Error occured while setting customService "
						+ customS);
			}
		}
		return true;
	}

	/**
	 * Passes each configured value to the proxy as a classpath entry, using the parameter name
	 * only for logging; no existing classpath is read here.
	 */
	public boolean setClassPath(){
		Vector v = config.getClassPath();
		String classPathName = null; //Added as a part to log proper cause of error
		for(int i=0; i<v.size(); i++){
			Parameter param = (Parameter)v.elementAt(i);
			Parameter newParam = param;
			classPathName = param.getName();
			try {
				log("DEBUG", "Setting Classpath with values "
						+ param.getName() + " , " + param.getValue());
				proxy.setClasspath(appServerName, param.getValue());
			} catch (Exception e) {
				e.printStackTrace();
				log("ERROR", "Error occured while setting classpath"
						+ classPathName);
			}
		}
		return true;
	}

	/**
	 * Rebuilds the server's whole JVM argument string: it reads the current string and pulls out
	 * any leading JVM mode token so that a mode can be put first again. It then merges each
	 * configured argument, with sizing rules for -XX:MaxPermSize= and -Xmx, passes the result
	 * through CoexistenceUtil and writes it in one call at the end.
	 */
	public boolean setJvmArgs(){
		Vector v = config.getJvmArgs();
		String existingValue = null;
		try {
			try {
				existingValue = proxy.getCommandLineArgs(appServerName);
				log("DEBUG",
						"Exisitng JVM Command line Args "
						+ existingValue);
			} catch (Throwable t) {
				log("ERROR", "Error while getting JVM command line args");
				log("ERROR", t);
			}
			String modifiedExistingValue = existingValue;
			String JVMMode = null;
			Parameter JVMModeParam = null;
			/*
			 * It is for JVM mode checking.
			 */
			for (int i = 0; i < v.size(); i++) {
				// Only the first configured argument starting with -server, -client, -hotspot or
				// -classic is taken as the mode. It is removed from the vector so the main loop
				// does not append it, and the loop stops right away so the index shift after
				// removal is harmless.
				Parameter param = (Parameter) v.get(i);
				if (param.getValue().trim().startsWith("-server")
						|| param.getValue().trim().startsWith("-client")
						|| param.getValue().trim().startsWith("-hotspot")
						|| param.getValue().trim().startsWith("-classic")) {
					JVMModeParam = param;
					v.removeElementAt(i);
					break;
				}
			}
			if (JVMModeParam == null) {
				log("DEBUG",
						"JVM MOde is not specified in configuration");
			}
	
			/*
			 * For the case when user specified the JVM mode and set by Itcam as well, 
			 * get the preexiting JVMMode  and remove it as it shd be the first setting
			 */
			String currentMode = null;
			// Only the first token of the existing string is checked, so a mode token elsewhere is
			// treated as an ordinary argument.
			if (existingValue != null && existingValue.trim().length() > 0) {
				StringTokenizer st = new StringTokenizer(existingValue
						.trim(), " ");
				String m = null;
				if (st.hasMoreTokens()) {
					m = st.nextToken();
					if (m.equals("-server") || m.equals("-client")
							|| m.equals("-hotspot") || m.equals("-classic")) {
						currentMode = m;
					} else {
						currentMode = null;
					}
				}
			}
			if (currentMode != null) {
				String curr = existingValue.trim();
				// Drops everything up to the end of the mode token, so "-server -Xms64m" becomes "
				// -Xms64m" with its leading space.
				int index = curr.indexOf(currentMode)
				+ currentMode.length() - 1;
				modifiedExistingValue = curr.substring(index + 1);
				existingValue = modifiedExistingValue;
				log("DEBUG", 
						"JVM command line args after removing existing JVM MODE is "
						+ existingValue);
			}
	
			/*
			 * Apply each configured argument to the existing JVM arguments.
			 */
			for (int i = 0; i < v.size(); i++) {
				Parameter param = (Parameter) v.get(i);
	
				/*
				 * For MaxPermSize parameter, add the setting if there is none;
				 * otherwise enlarge the existing setting depending on the JVM
				 * vendor and version.
				 */
				if (param.getValue().indexOf("-XX:MaxPermSize=") > -1) {
					// index is where the existing -XX:MaxPermSize= argument starts; -1 means none
					// is present, and the configured one is simply merged in.
					int index = existingValue
					.indexOf("-XX:MaxPermSize=");
					if (index == -1) { // do not have MaxPermSize setting, add MaxPermSize setting
						log("DEBUG", appServerName
								+ " do not have existing MaxpermSize setting, add itcam setting: " 
								+ param.getValue());
						Parameter newParam = modify(param, " ", existingValue);
						existingValue = newParam.getValue();
						
					} else { // already have MaxPermSize setting, check JVM version and adjust
						String javaVendor = proxy.getJavaType(appServerName);
						String javaVersion = proxy
						.getJavaVersion(appServerName);
						log("DEBUG", appServerName
								+ " already has MaxpermSize setting, JVM Vendor: "
								+ javaVendor + ", JVM Version: " + javaVersion);
	
						// Without both vendor and version, the existing size is kept and no
						// configured MaxPermSize is added.
						if (javaVendor == null || javaVendor.trim().length() <= 0
								|| javaVersion == null
								|| javaVersion.trim().length() <= 0) {
							log("ERROR", "Can not get the JVM information for "
									+ appServerName
									+ ", skip MaxPermSize setting.");
							continue;
						}
	
						// Itcam adjusts MaxPermSize only for non-IBM JDK 1.5
						// and JDK 1.6.
						if ((!javaVersion.startsWith("1.5")
								&& !javaVersion.startsWith("1.6"))
								|| javaVendor.startsWith("IBM")) {
	
							log("DEBUG", appServerName
									+ " is not SUN and HP JDK 1.5, keep existing MaxPermSize setting.");
							continue;
						}
	
						// head is the text before the argument minus the separating space at index
						// - 1, and tail is everything after the next space.
						String head = "";
						if (index > 0) {
							head = existingValue.substring(0, index - 1);
						}
	
						// The increment is in megabytes, matching the "m" suffix written below: 25
						// for 1.5 and 80 for 1.6.
						int inc = 25;
						if (javaVersion.startsWith("1.6")) {
							inc = 80;
						}
						String tmp = existingValue.substring(index);
						int spPos = tmp.indexOf(' ');
	
						// Get strings after MaxPermSize setting.
						String tail = "";
						if (spPos > -1) {
							if (spPos < tmp.length()) {
								tail = tmp.substring(spPos + 1);
							}
							// Cuts off the prefix and the one character before the space, taken as
							// the unit letter: in "-XX:MaxPermSize=256m -Xss1m", spPos is 20 and
							// tmp becomes "256".
							tmp = tmp.substring("-XX:MaxPermSize="
									.length(), spPos - 1);
						} else {
							tmp = tmp
							.substring("-XX:MaxPermSize="
									.length(), tmp.length() - 1);
						}
	
						// Get MaxPermSize from existing JVM command line arguments
						int userSize = 0;
						// An unparsable size leaves userSize at 0, which the floor below raises to
						// 128.
						try {
							userSize = Integer.parseInt(tmp);
						} catch (Exception e) {
							log("DEBUG", "Can not get MaxpermSize for "
									+ appServerName);
							log("DEBUG", e.getMessage());
						}
	
						log("DEBUG", appServerName
								+ " already has MaxpermSize setting, current size is "
								+ userSize);
						// Any size up to 128 is treated as 128 before scaling.
						if (userSize <= 128) {
							userSize = 128;
						}
	
	
						// MaxPermSize for itcam should add 20% MaxPermSize from customer
						// and add inc
						int itcamSize = inc
						+ (int) Math.round(1.2 * userSize);
	
						String itcamArg = "-XX:MaxPermSize=" + itcamSize
						+ "m";
						// The adjusted argument moves to the end of the string, after head and
						// tail.
						existingValue = head + " " + tail + " "
						+ itcamArg;
						log("DEBUG", "Set MaxPermSize for " + appServerName
								+ " to " + itcamArg);
	
					}
					// A MaxPermSize parameter never reaches the generic presence check below,
					// whichever branch ran.
					continue;
				}
	
				/*
				 * For JVM max heap size parameter
				 */
				if (param.getValue().indexOf("-Xmx") > -1) {
					// When the proxy's heap-size flag is not "true" (ignoring case), the
					// configured -Xmx is skipped entirely.
					String isHeapSizeSet = proxy
					.getIsHeapSizeSet();
					if (!isHeapSizeSet
							.equalsIgnoreCase("true")) {
						continue;
					}
					int index = existingValue.indexOf("-Xmx");
					if (index == -1) {
						// JVM Generic argument doesn't contain max heap size, check WebSphere JVM parameter's maximumHeapSize 
						int maximumHeapSize = 256;
							try {
								maximumHeapSize = Integer.parseInt(proxy.getMaximumHeapSize(appServerName));
							} catch (Exception e) {
								log("DEBUG", "Can not get JVM max heap size for "
										+ appServerName);
								log("DEBUG", e.getMessage());
							}
							
							if (maximumHeapSize <= 256) {
								// JVM maximumHeapSize is default. Add itcam setting: 
								log("DEBUG", appServerName + 
										" do not have existing Max heap size setting, add itcam setting: " 
										+ param.getValue());
								Parameter newParam = modify(param, " ", 
										existingValue);
								existingValue = newParam.getValue();
								
							} else {
								// JVM maximumHeapSize is set to be value larger than default. Set Itcam to be 128M larger
								log("DEBUG", appServerName + 
										" already has Max heap size setting in WebSphere maximumHeapSize " +
										"argument: maximumHeapSize=" + maximumHeapSize);
								// A server maximum of 512 gives -Xmx640m. The configured -Xmx is
								// first merged in by modify, and then its token is replaced by the
								// computed one, so the new argument stays where modify placed it.
								int itcamSize = maximumHeapSize + 128;
								Parameter newParam = modify(param, " ", 
										existingValue);
								String tmpValue =  newParam.getValue();
								int heapindex = tmpValue.indexOf("-Xmx");
								String head = "";
								if (heapindex > 0) {
									head = tmpValue.substring(0, heapindex - 1);
								}
								
								String tmp = tmpValue.substring(heapindex);
								int spPos = tmp.indexOf(' ');
								String tail = "";
								if (spPos > -1 && spPos < tmp.length()) {
										tail=tmp.substring(spPos + 1);
								}
								String itcamArg = "-Xmx" + itcamSize + "m";
								existingValue = head + " " + itcamArg + " " + tail;
								
								log("DEBUG", "Adjust Max heap size setting for" + appServerName + " to: " + itcamArg);
							
							}
						} else {
							// Get user's -Xmx
							String head = "";
							if (index > 0) {
								head = existingValue.substring(0, index - 1);
							}
	
							String tmp = existingValue.substring(index);
							int spPos = tmp.indexOf(' ');
							String tail = "";
							if (spPos > -1) {
								if (spPos < tmp.length()) {
									tail = tmp.substring(spPos + 1);
								}
								// Extracts the size the same way as for MaxPermSize by dropping
								// the unit letter, so "-Xmx512m" yields 512.
								tmp = tmp.substring("-Xmx".length(), spPos - 1);
							} else {
								tmp = tmp.substring("-Xmx".length(), tmp.length() - 1);
							}
							
							int userSize = 0;
							try {
								userSize = Integer.parseInt(tmp);
							} catch (Exception e) {
								log("DEBUG", "Can not get JVM max heap size for "
										+ appServerName);
								log("DEBUG", e.getMessage());
							}
							
							// JVM heap size for itcam setting is 128m greater than user's 
							int itcamSize = userSize + 128;
							
							String itcamArg = "-Xmx" + itcamSize + "m";
							existingValue = head + " " + tail + " " + itcamArg;
							
							log("DEBUG", appServerName + 
									" already has Max heap size setting in generic JVM arguments: " +
											"-Xmx" + userSize + "m");
							log("DEBUG", "Adjust Max heap size setting for " + appServerName +
									" to " + itcamArg);
						}
					continue;
				}
	
				/*
				 * For the other parameters, add them only if they are
				 * not already present.
				 */
				if (existingValue.indexOf(param.getValue()) > -1)
					continue;
	
				// Reached only when the configured value is not already a substring of the current
				// string, so a repeated argument is not added twice.
				Parameter newParam = modify(param, " ", existingValue);
				existingValue = newParam.getValue();
			}
	
			// The mode goes first: a configured mode takes the place of the one stripped earlier,
			// and otherwise the stripped one is restored in front.
			if (JVMModeParam != null) {
				log("DEBUG",
						"JVM Command line Args before applying new JVM mode "
						+ existingValue);
				JVMMode = JVMModeParam.getValue().trim();
				existingValue = JVMMode + " " + existingValue;
			} else if(currentMode != null) { //If user has not specified JVM mode, but by default condition by Itcam, have to apply the preexisting one.
				log("DEBUG",
						"JVM Command line Args before applying pre-existing JVM mode "
						+ existingValue);
				existingValue = currentMode + " " + existingValue;
			}

			// handle coexistence
			log("DEBUG",
					"JVM Command line Args before Coexistence"
					+ existingValue);

			// CoexistenceUtil receives the fully assembled string, and its result is what the
			// proxy writes.
			CoexistenceUtil cu = CoexistenceUtil.getInstance();
			existingValue = cu.configJvmArgs(existingValue
					);
			log("DEBUG", "Final JVM Command line Args "
					+ existingValue);
			try {
				// A write failure is logged and the method still returns true.
				proxy.setCommandLineArgs(appServerName, existingValue);
			} catch (Throwable t) {
				log("ERROR", "Error while setting JVM command line args");
				log("ERROR", t);
			}
		}catch (Throwable t) {
			// Anything thrown while the string is being assembled lands here, before any write is
			// attempted; the partially built string is logged.
			log("ERROR",
					"Error while applying JVM command line args");
			log("ERROR", t);
			log("INFO", "JVM Command line Args after partial modification is "+ existingValue);
			log("INFO",
			"*************************Not applying JVM Command line Args***************");
		}
		return true;
	}

	/**
	 * Ranks a PMI level letter, ignoring case and surrounding spaces: N=0, L=1, M=2, H=3, X=4. Any
	 * other value ranks 0, the same as N.
	 */
	private int getPMIHierarchyNum(String value) {
		if (value.trim().equalsIgnoreCase("N"))
			return 0;
		if (value.trim().equalsIgnoreCase("L"))
			return 1;
		if (value.trim().equalsIgnoreCase("M"))
			return 2;
		if (value.trim().equalsIgnoreCase("H"))
			return 3;
		if (value.trim().equalsIgnoreCase("X"))
			return 4;

		return 0;
	}

	/**
	 * For each configured module, writes whichever of the existing and configured PMI levels ranks
	 * higher; a missing or blank existing value means the configured one is written as it is.
	 */
	public boolean setPmiSets() {
		Vector v = config.getPmiCustom();
		for (int i = 0; i < v.size(); i++) {

			Parameter param = (Parameter) v.elementAt(i);
			try {
				String existingValue = proxy.getPmiSettings(appServerName,
						param.getName());
				if (existingValue == null || (existingValue.trim().length() == 0)) {
					log("DEBUG", "Setting PMI Setting for " + param.getName() +
							" to " + param.getValue());
					proxy.setPmiSettings(appServerName, 
							param.getName(), param.getValue());
					continue;
				}

				// Compare with existing value, use bigger one. 
				// N=0 < L=1 < M=2 < H=3 < X=4.
				int existingVal = getPMIHierarchyNum(existingValue);
				int currentVal = getPMIHierarchyNum(param.getValue());
				// Ties go to the configured value; an existing "H" (3) against a configured "M"
				// (2) keeps "H".
				if ( currentVal >= existingVal) {
					log("DEBUG", "Setting PMI Setting for " + param.getName() +
							" to " + param.getValue());
					proxy.setPmiSettings(appServerName, 
							param.getName(), param.getValue());
				} else {
					log("DEBUG", "Setting PMI Setting for " + param.getName() +
							" to " + existingValue);
					proxy.setPmiSettings(appServerName, 
							param.getName(), existingValue);
				}

			} catch (Throwable t) {
				log("ERROR",
						"Error while trying to set Pmi Settings for module "
						+ param.getName());
				log("ERROR", t);
			}
		}
		return true;
	}

	/**
	 * Returns false only when the configuration has no shared-library vector. Otherwise each
	 * variable is merged with ';' into the first value the proxy reports and written back, and the
	 * method returns true even if some entries failed.
	 */
	public boolean setSharedLibVar() {
		Vector v = config.getSharedLib();
		if (v == null)
			return false;

		for (int i = 0; i < v.size(); i++) {
			Parameter param = (Parameter) v.elementAt(i);
			try {

				Vector lib = proxy.getSharedLibraryVariable(appServerName,
						param.getName());
				// An empty vector from the proxy means an empty string is passed to modify as the
				// existing value.
				String existingValue = "";
				if (lib.size() > 0)
					existingValue = (String) lib.get(0);
				Parameter newParam = modify(param, ";", 
						existingValue);
				log("DEBUG", "Setting Shared Library for "
						+ newParam.getName() + " to " + newParam.getValue());
				proxy.setSharedLibraryVariable(appServerName, newParam
						.getName(), newParam.getValue());
			} catch (Throwable t) {
				log("ERROR",
						"Error while trying to set Shared library Path for Variable "
						+ param.getName());
				log("ERROR", t);
			}
		}
		return true;
	}

	/**
	 * Runs the server's backup script under wasHome/bin, the .bat script on Windows and the .sh
	 * script elsewhere, and returns the name the proxy reports. Any throwable gives an empty
	 * string.
	 */
	public String backupConfig(){
		String method = "backupConfig()";
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			traceLogger.entry(LogLevel.DEBUG_MAX, this, method );
		}
		String backupFile = "";
		try{
		if(OS.toLowerCase().indexOf("windows") >-1){
			backupFile = proxy.backupConfig(wasHome + "/bin/"+"backupConfig.bat");
		}
		else{
			backupFile = proxy.backupConfig(wasHome + "/bin/"+"backupConfig.sh");
		}
		log("INFO", "Backup fileName is "+backupFile);
		}catch (Throwable e) {
			log("ERROR", "Backup config failed "  + e);
			log("ERROR", e);
			backupFile="";
		}
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			traceLogger.exit(LogLevel.DEBUG_MAX, this, method, backupFile );
		}
		return backupFile;
	}

	/**
	 * Commits the configuration of the application server.
	 *
	 */
	public boolean commitConfig(){
		String method = "commitConfig()";
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			traceLogger.entry(LogLevel.DEBUG_MAX, this, method );
		}

		boolean committed=false;
		// Any throwable from the proxy is logged and reported as false, so callers only ever see a
		// boolean.
		try{
			committed = proxy.commitConfig(appServerName);
		}catch (Throwable e) {
			log("ERROR", "Applying configuration failed "  + e);
			log("ERROR", e);
			committed=false;
		}

		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			traceLogger.exit(LogLevel.DEBUG_MAX, this, method, committed );
		}
		return committed;
	}

	/**
	 * Level "ERROR" in any case logs at ERROR, and every other level string, including "DEBUG",
	 * logs at INFO. Every message is attributed to the ApplyConfigFactory class name and
	 * "getProxy". If logging itself throws, the message goes to standard output instead.
	 */
	private void log(String level, String message){
		String method = "log(String level, String str) ";
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			Object[] oParms = new Object[2];
			oParms[0] = level; oParms[1] = message;
			traceLogger.entry(LogLevel.DEBUG_MAX, this, method, oParms );
		}
		try{
			if (level.equalsIgnoreCase("ERROR")){
				TRC_LOGGER.log(LogLevel.ERROR, (applyConfigFactoryClass==null? (applyConfigFactoryClass=loadClass("com.welnomex.applyconfig.ApplyConfigFactory")):applyConfigFactoryClass).getName(), "getProxy", message);
			}
			else{
				TRC_LOGGER.log(LogLevel.INFO, (applyConfigFactoryClass==null? (applyConfigFactoryClass=loadClass("com.welnomex.applyconfig.ApplyConfigFactory")):applyConfigFactoryClass).getName(), "getProxy", message);
			}
		}catch(Throwable t){
			System.out.println(message);
		}
	}

	/**
	 * Logs the throwable at ERROR whatever the level argument says, since the level only reaches
	 * entry tracing; if the logger throws, the stack trace is printed instead.
	 */
	private void log(String level, Throwable thr){
		String method = "log(String level, Throwable thr) ";
		if (traceLogger.isLogging(LogLevel.DEBUG_MAX)){
			Object[] oParms = new Object[2];
			oParms[0] = level; oParms[1] = thr;
			traceLogger.entry(LogLevel.DEBUG_MAX, this, method, oParms );
		}
		try{
			TRC_LOGGER.exception(LogLevel.ERROR, (applyConfigFactoryClass==null? (applyConfigFactoryClass=loadClass("com.welnomex.applyconfig.ApplyConfigFactory")):applyConfigFactoryClass).getName(), "getProxy", thr);
		}catch(Throwable t){
			thr.printStackTrace();
		}
	}

	/**
	 * This equals TRACE_COMPONENT, so traceLogger and TRC_LOGGER are obtained for the same
	 * component.
	 */
	public static final String TRACE_LOGGER = "CYN.trc.installer_common";

	private static final IExtendedLogger traceLogger = LogUtil.getTraceLogger(TRACE_LOGGER);

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n\n" + "\n" + "(C) Copyright IBM Corp. 2006 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n" + "@(#)10 1.1.3.7 installer-common/src/java/com/welnomex/applyconfig/WASApplyConfig.java, am_installer-common, itcam61_refresh, 20090122_FP4 11/9/08 20:13:04\n";

	public static final String MSGS_COMPONENT = "CYN.msg.installer_common";
	public static final String TRACE_COMPONENT = "CYN.trc.installer_common";

	public static final String MSGS = "com.ibm.tivoli.installer_common.resource.InstallerLogMessages";

	/**
	 * Message logger for keys such as CYNX0011E, built from the message component and MSGS.
	 */
	private static final IExtendedLogger MSG_LOGGER = LogUtil.getMessageLogger(MSGS_COMPONENT, MSGS);
	private static final IExtendedLogger TRC_LOGGER = LogUtil.getTraceLogger(TRACE_COMPONENT);

	/**
	 * Each is filled on first use through loadClass and then reused; they only supply class names
	 * for log calls.
	 */
	static Class wasApplyConfigClass;
	static Class applyConfigFactoryClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the inline lazy
	 * lookups need no checked-exception handling; inside the log methods it is caught and the
	 * console fallback runs.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
