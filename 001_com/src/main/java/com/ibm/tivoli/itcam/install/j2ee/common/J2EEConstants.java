/*
 * String constants shared by the J2EE installer code: environment variable names, property keys,
 * installer folder and file names, and separators. The class is final and holds only static final
 * fields, so callers read values by name and share no changing state.
 */
package com.ibm.tivoli.itcam.install.j2ee.common;

public final class J2EEConstants 
{	
	/**
	 * Legal notice kept as one string; each line ends in a newline, so it prints as a multi-line
	 * block.
	 */
	public static final String COPYRIGHT = "OCO Source Materials\n"
										 + "\n"
	                                     + "Licensed Materials - Property of Northwind Systems\n"
                                         + "\n"
                                         + "5724-C02\n"
                                         + "\n"
                                         + "(C) Copyright Northwind Systems 2003  All Rights Reserved.\n"
                                         + "\n"
                                         + "US Government Users Restricted Rights - Use, duplication or\n"
                                         + "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n";
	
	public static final String APPSVR_HOME = "APPSVR_HOME";
	public static final String JAVA_HOME = "JAVA_HOME";
	/**
	 * Holds the lowercase fragment "window" rather than a full name, so it can only match text
	 * containing that exact lowercase run.
	 */
	public static final String OS_WINDOWS = "window";
	public static final String UUID = "ITCAMJ2D";
	/**
	 * Library search path variable names; operating systems differ in which of these they read,
	 * which is why four are kept side by side.
	 */
	public static final String LIBPATH = "LIBPATH";
	public static final String LD_LIBRARY_PATH = "LD_LIBRARY_PATH";
	public static final String PATH = "PATH";   
	public static final String SHLIB_PATH = "SHLIB_PATH";
	public static final String ITCAMfJ2DC_ENV = "ITCAMfJ2DC_ENV";
	
	/**
	 * As with the environment names above, each value equals its constant's name, so the
	 * identifier and the stored key cannot drift apart.
	 */
	public static final String HOST = "HOST";
	public static final String CURRENT_PANEL_ID = "CURRENT_PANEL_ID";
	public static final String PORT = "PORT";
	
	public static final String INSTALLER = "installer";
	public static final String ITCAMDC   = "itcamdc";
	public static final String TOOLKIT = "toolkit";
	public static final String TOOLKIT_LIB = "lib";

	// Installer folders: components, etc, java,
	public static final String INSTALLER_COMPONENT = "components";
	public static final String INSTALLER_CONFIGDC  = "config_dc";
	public static final String INSTALLER_JAVA = "java";
	public static final String INSTALLER_ETC = "etc";
	public static final String INSTALLER_SILENT = "silent";
	public static final String INSTALLER_UNINSTALL = "_uninst";
	public static final String INSTALLER_UNINSTALL_CONFIGURED = "configured";
	
	public static final String CONFIGFILE_XML = "appserver_UI.xml";
	public static final String CONFIGFILE_PROPERTIES = "install_params.properties";
	/**
	 * Joined directly, the prefix and postfix below give "config.properties".
	 */
	public static final String PROFILE_PROPERTIES = "config_params.properties";
	public static final String PROFILE_NAME_PERFIX = "config";
	public static final String PROFILE_NAME_POSTFIX = ".properties";
	
	public static final String PLUGIN_XSD = "pluggable-components.xsd";
	public static final String PLUGIN_XML = "plugin.xml";
	public static final String PLUGIN_PLUGINJAR_FIR = "plugin.jar";
	public static final String PLUGIN_PLUGINJAR_SEC = "plugin_nls.jar";
	public static final String PLUGIN_INST_COMPONENTJAR = "componentfiles.jar";
	
	// Config XML file field
	public static final String CONFIGFILE_XML_PANEL_TYPE = "config";
	/**
	 * A semicolon, which lets a single validation value list several paths.
	 */
	public static final String CONFIGFILE_XML_VALIDATION_PATHSEP = ";";
	
	// Misc
	public static final String OPTIONFILE_INSTANCE_SEP = ",";
	
	/**
	 * Key name, spelled the same as the constant, like HOST and PORT above.
	 */
	public static final String RETURN_VALUE = "RETURN_VALUE";
}
