package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.ConfigContext;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.StdVarUtilities;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.Component;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.CustomProperty;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.PluggableComponentsXmlParser;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

/**
 * Resolves the plugin jar for SERVER_VERSION, unzips it and its install bundle, and sets
 * COMPONENT_UNZIP_DIR, COMPONENT_NAME, SERVER_TYPE, SERVER_UNAME, INSTALL_BUNDLE_DIR and
 * INSTALL_BUNDLE along the way. Returns true only when the install bundle is unzipped.
 */
public class ServerVersionValidate implements IDynamicValidate {
	public final static String COPYRIGHT = "OCO Source Materials\n\nLicensed Materials - Property of IBM\n\n5724-C02\n\n(C) Copyright IBM Corp. 2003  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
	
	public boolean execValidate(Properties installParametersProperties,
			Map stdVarMap) throws StdVarValidateException {
		String methodName ="execValidate(Properties installParametersProperties)";//$NON-NLS-1$
		J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);
		boolean result = false;
		try{
			//Extract the Standard Variables Value By SERVER_VERSION
			String serverVersion = installParametersProperties.getProperty("SERVER_VERSION"); //$NON-NLS-1$
			Map asuiVersionMap=ConfigContext.getConfigContext().getAsuiVersionMap();
			String tempAsJarPath=(String)asuiVersionMap.get(serverVersion);
			// A missing or blank entry for this version falls back to the entry stored under "*".
			if (null == tempAsJarPath
					|| tempAsJarPath.trim().length() == 0) {
				//if Don't Exist the Application Server Plugin Jar File By SERVER_VERSION,
				//Then Use the Default Plugin Jar File
				tempAsJarPath=(String)asuiVersionMap.get("*");
			}
			//Initialize the StdVarUtilities 
			StdVarUtilities stdVarUtilities=new StdVarUtilities();
			//Validate the Component Jar File If Exist
			if(!StdVarUtilities.isFileExists(tempAsJarPath)){
				J2EElog.writeTrace(LogLevel.ERROR,  this, methodName,
						"Incorrect Value of the Standard Variable(SERVER_VERSION): "+
						serverVersion+",Don't Obtain the Component Jar File By It!");//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				// Thrown inside the try, so the catch below logs it again and replaces it with a
				// new exception carrying the same code.
				throw new StdVarValidateException("CYNCR8172E");
			}
			//Extract the Component Jar File
			String tempComUnzip=stdVarUtilities.unzipComponentJar(tempAsJarPath);
			if(null!=tempComUnzip){
				//Set the Standard Variable: COMPONENT_UNZIP_DIR
				ConfigContext.getConfigContext().setStdVarValue("COMPONENT_UNZIP_DIR", tempComUnzip);//$NON-NLS-1$
				J2EElog.writeTrace(LogLevel.DEBUG_MIN,  this, methodName, "Extract the Standard Variables Value By SERVER_VERSION,"+//$NON-NLS-1$
						"The Standard Variable Name: COMPONENT_UNZIP_DIR,The Standard Variable Value: "+tempComUnzip);//$NON-NLS-1$//$NON-NLS-2$
				//Validate the PluginXML File If Exist
				String tempPluginXml=tempComUnzip+ConfigContext.FS+"plugin.xml";//$NON-NLS-1$
				if(StdVarUtilities.isFileExists(tempPluginXml)){
					//Set the Plugin XML File Path
					ConfigContext.getConfigContext().setPathPluginXml(tempPluginXml);
				}else{
					J2EElog.writeTrace(LogLevel.ERROR,  this, methodName,
							"the Application Server Plugin Jar File Don't Contain Plungin XML File: "+tempPluginXml);//$NON-NLS-1$
					// Processing goes on without a plugin.xml path. The missing file is still
					// handed to the parser below, so that call decides whether later variables get
					// set.
					result=false;
				}
				//Validate the ResBundle Jar File If Exist
				String tempPluginJar=tempComUnzip+ConfigContext.FS+"plugin.jar";//$NON-NLS-1$
				String tempPluginNlsJar=tempComUnzip+ConfigContext.FS+"plugin_nls.jar";//$NON-NLS-1$
				//to mark which ResBundle Jar File Exist  "1":plugin.jar  "2":plugin_nls.jar  "3":plugin.jar and plugin_nls.jar
				int tempComRB=0x0;//Inital Value is 0x0
				//Save the ResBundle Jar File Path
				URL []pathCompResBundle=null;
				URL tmpURLPluginJar=null;
				URL tmpURLPluginNlsJar=null;
				if(StdVarUtilities.isFileExists(tempPluginJar)){
					tmpURLPluginJar=new File(tempPluginJar).toURL();
					tempComRB |= 1;
				}
				if(StdVarUtilities.isFileExists(tempPluginNlsJar)){
					tmpURLPluginNlsJar=new File(tempPluginNlsJar).toURL();
					tempComRB |= 2;
				}
				J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,"Obtain Resource Bundle Jar File From the Application " +//$NON-NLS-1$
						"Server Plugin Jar File, tempComRB Value is "+tempComRB);//$NON-NLS-1$
				switch (tempComRB) {
				case 0://no plugin.jar and no plugin_nls.jar
					J2EElog.writeTrace(LogLevel.ERROR,  this, methodName,
							"the Application Server Plugin Jar File Don't Contain " +//$NON-NLS-1$
							"Resource Bundle Jar File: "+tempPluginJar+" or "+tempPluginNlsJar);	//$NON-NLS-1$ //$NON-NLS-2$
					result=false;
					break;
				case 1://only plugin.jar
					pathCompResBundle=new URL[1];
					pathCompResBundle[0]=tmpURLPluginJar;
					break;
				case 2:// only plugin_nls.jar
					pathCompResBundle=new URL[1];
					pathCompResBundle[0]=tmpURLPluginNlsJar;
					break;
				case 3:// both plugin.jar and plugin_nls.jar
					// When both are present, plugin.jar comes before plugin_nls.jar in the array.
					pathCompResBundle=new URL[2];
					pathCompResBundle[0]=tmpURLPluginJar;
					pathCompResBundle[1]=tmpURLPluginNlsJar;
					break;
				}
				// Stored even in case 0, where pathCompResBundle is still null.
				ConfigContext.getConfigContext().setPathCompResBundle(pathCompResBundle);
				//Initialize the PluginXml Parser
				String tempPathPluginXsd=ConfigContext.getConfigContext().getPathPluginXsd();
				Component tempPluginComponent = PluggableComponentsXmlParser.validateNparseXmlFile(tempPluginXml, tempPathPluginXsd);
				if(null==tempPluginComponent){
					J2EElog.writeTrace(LogLevel.ERROR,  this, methodName,
							"Initialize the PluginXML Parser Unsuccessfully,the PlugingXML File: "+
							tempPluginXml+",the PluginXSD File: "+tempPathPluginXsd);//$NON-NLS-1$//$NON-NLS-2$
					result=false;
				}else{
					//Save the PluginComponent Object
					ConfigContext.getConfigContext().setPluginComponent(tempPluginComponent);
					//Get Application Server InstallBundle Name
					String tempComInstBndName=tempPluginComponent.getInstallBundleName();
					J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,"Get Application Server ###inst.jar Name: "+tempComInstBndName+//$NON-NLS-1$
							",It is in the PluginXML File: "+tempPluginXml);//$NON-NLS-1$
					//Set the Standard Variable: COMPONENT_NAME
					String tempComName=tempPluginComponent.getComponentName();
					ConfigContext.getConfigContext().setStdVarValue("COMPONENT_NAME",tempComName);
					J2EElog.writeTrace(LogLevel.DEBUG_MIN,  this, methodName, "Extract the Standard Variables Value By SERVER_VERSION,"+//$NON-NLS-1$
							"The Standard Variable Name: COMPONENT_NAME,The Standard Variable Value: "+tempComName);//$NON-NLS-1$//$NON-NLS-2$
					//Extract the SERVER_TYPE
					String tempServerType="";//Inatial the Server Type
					ArrayList customPropertyList=tempPluginComponent.getCustomProperties();
					for(int indexProperty=0;indexProperty<customPropertyList.size();indexProperty++){
						if(customPropertyList.get(indexProperty) instanceof CustomProperty){
							ArrayList controlList=((CustomProperty)customPropertyList.get(indexProperty)).getWidgetData().getControls();
							for(int indexControl=0;indexControl<controlList.size();indexControl++){
								//Get Input Field Element //<input-field> 
								if(controlList.get(indexControl) instanceof BaseInputField){
									//Get the InputfieldObject
									BaseInputField tempInputField=(BaseInputField)controlList.get(indexControl);
									// Every custom property and control is scanned, so if several
									// inputs refer to SERVER_TYPE, the last one's default value
									// wins.
									if(tempInputField.getRef().equals("SERVER_TYPE")){//$NON-NLS-1$
										tempServerType=tempInputField.getDefaultValue();
									}
								}
							}
						}
					}
					//if Don't Extract the Standard Variable(SERVER_TYPE),
					if("".equals(tempServerType)){//$NON-NLS-1$
						J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
								"Don't Extract the Standard Variable(SERVER_TYPE) Value from the PluginXML File: "+
								tempPluginXml);//$NON-NLS-1$
					}else{
						//Set the Standard Variable: SERVER_TYPE
						ConfigContext.getConfigContext().setStdVarValue("SERVER_TYPE",tempServerType);
						J2EElog.writeTrace(LogLevel.DEBUG_MIN,  this, methodName, "Extract the Standard Variables Value By SERVER_VERSION,"+//$NON-NLS-1$
								"The Standard Variable Name: SERVER_TYPE,The Standard Variable Value: "+tempServerType);//$NON-NLS-1$//$NON-NLS-2$
						//Set the Standard Variable: SERVER_UNAME
						ConfigContext.getConfigContext().setStdVarValue("SERVER_UNAME",tempServerType+serverVersion);
						J2EElog.writeTrace(LogLevel.DEBUG_MIN,  this, methodName, "Extract the Standard Variables Value By SERVER_VERSION,"+//$NON-NLS-1$
								"The Standard Variable Name: SERVER_UNAME,The Standard Variable Value: "+tempServerType+serverVersion);//$NON-NLS-1$//$NON-NLS-2$
					}
					//Validate the InstBnd Jar File If Exist
					String tempComInstBndPath=tempComUnzip+ConfigContext.FS+tempComInstBndName;
					// If the install bundle file is missing or cannot be unzipped, the method
					// returns false without logging an error.
					if(StdVarUtilities.isFileExists(tempComInstBndPath)){
						//Extract the Component Jar File
						String tempComInstBndUnzip=stdVarUtilities.unzipComponentJar(tempComInstBndPath);
						if(null!=tempComInstBndUnzip){
							//Set the Standard Variable: INSTALL_BUNDLE_DIR
							ConfigContext.getConfigContext().setStdVarValue("INSTALL_BUNDLE_DIR", tempComInstBndUnzip);//$NON-NLS-1$
							J2EElog.writeTrace(LogLevel.DEBUG_MIN,  this, methodName, "Extract the Standard Variables Value By SERVER_VERSION,"+//$NON-NLS-1$
									"The Standard Variable Name: INSTALL_BUNDLE_DIR,The Standard Variable Value: "+tempComInstBndUnzip);//$NON-NLS-1$//$NON-NLS-2$
							// This path is built, not checked, so componentfiles.jar may not
							// exist.
							String tempInstBundle=tempComInstBndUnzip+ConfigContext.FS+"componentfiles.jar";//$NON-NLS-1$
							//Save the ComponentFiles Jar File Path
							ConfigContext.getConfigContext().setStdVarValue("INSTALL_BUNDLE", tempInstBundle);//$NON-NLS-1$
							J2EElog.writeTrace(LogLevel.DEBUG_MIN,  this, methodName, "Extract the Standard Variables Value By SERVER_VERSION,"+//$NON-NLS-1$
									"The Standard Variable Name: INSTALL_BUNDLE,The Standard Variable Value: "+tempInstBundle);//$NON-NLS-1$//$NON-NLS-2$
							// This is the only place result becomes true. The earlier result=false
							// lines just record failure and never stop the later steps.
							result=true;
						}
					}
				}
			}else{
				J2EElog.writeTrace(LogLevel.ERROR,  this, methodName,"Unzip the Application Server Plugin Jar File Unsuccessfully,the Jar File: "+//$NON-NLS-1$
						tempAsJarPath);//$NON-NLS-1$
				result=false;
			}
		}catch(Exception e){
			// Any failure here, including toURL, the parser and the throw above, becomes a new
			// StdVarValidateException with code CYNCR8172E.
			J2EElog.writeTraceException(LogLevel.ERROR,  this, methodName,
					"Exception during Validate the Standard Variable: SERVER_VERSION", e);//$NON-NLS-1$
			throw new StdVarValidateException("CYNCR8172E");
		}
		J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName,String.valueOf(result));
		return result;
	}
}
