/*
 * Runs the configuration workflow for data-collector profiles in an installer wizard, handing most
 * of the work to one StdVarAction instance that every method shares. initConfigDCProject prepares
 * that action (product home, variables, XML parsers, properties) before the other calls use it.
 * Configuring runs the action, then an XML-driven file update, loads standard variables into a new
 * InstrumentationFacade, records the instance as configured and saves a profile and a properties
 * file. Reconfiguring a configured instance first unconfigures its existing profile, puts the
 * saved DC inputs back, and then configures again.
 */
package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable;

import com.welnomex.probe.nodeauth.AMCryptoManager;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.action.FileUpdateWizAction;
import com.ibm.tivoli.itcam.install.j2ee.common.instrument.IInstrumentResult;
import com.ibm.tivoli.itcam.install.j2ee.common.instrument.InstrumentationFacade;
import com.ibm.tivoli.itcam.install.j2ee.common.instrument.exception.InstrumentationException;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.entity.StdVarStorageFile;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarActionException;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class StdVarFacade {
    public static final String COPYRIGHT =
        "OCO Source Materials\n\nLicensed Materials - Property of IBM\n\n5724-C02\n\n"
            + "(C) Copyright IBM Corp. 2003  All Rights Reserved.\n\nUS Government Users "
            + "Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.\n";

    /**
     * One action object serves every delegating method, so whatever the init calls set on it is
     * seen by the later calls.
     */
    private StdVarAction stdVarAction = new StdVarAction();

    /**
     * Runs the init steps in a fixed order and returns false at the first step that returns false,
     * skipping the rest; when all earlier steps pass, the result is whatever initConfigProperties
     * returns. Exceptions from any step propagate to the caller.
     */
    public boolean initConfigDCProject(WizardServices wizardServices)
            throws StdVarValidateException, StdVarActionException {
        // All of inits of Config DC feature;
        stdVarAction.initStdVarExtract(wizardServices);

        boolean result = stdVarAction.initProductHome();
        if (result == false) {
            return result;
        }

        result = stdVarAction.initSystemStandardVariables();
        if (result == false) {
            return result;
        }

        result = stdVarAction.initConfigXmlParser();
        if (result == false) {
            return result;
        }

        result = stdVarAction.initPluginXmlParser();
        if (result == false) {
            return result;
        }

        result = stdVarAction.initConfigProperties();

        return result;
    }

    /**
     * Delegates to the action and returns its profiles as storage-file entries.
     */
    public StdVarStorageFile[] getConfigDCProfiles() {
        return stdVarAction.actGetAllProfile();
    }

    /**
     * Unconfigures one profile through the action and returns that result unchanged. Only a
     * non-null, successful result runs the unconfigure file-processing XML and then deletes the
     * profile file; a null or failed result leaves the file in place.
     */
    public IInstrumentResult excUnconfigSingleProfile(String profilePath, WizardBeanEvent event)
            throws StdVarActionException, InstrumentationException {
        String methodName =
            "excUnconfigSingleProfile(String profile, WizardBeanEvent event)";
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);

        IInstrumentResult result = stdVarAction.actUnconfigProfile(profilePath);

        if ((null != result) && (result.getResult())) {

            // The XML path is built from the INSTALL_BUNDLE_DIR install parameter plus a fixed
            // file name.
            String fileProName =
                InstallParameters.getProperty("INSTALL_BUNDLE_DIR")
                    + "/file_process_unconfigure.xml";
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName, "Process file(configure): "
                + fileProName);
            FileUpdateWizAction fileProcessInstance = new FileUpdateWizAction();
            fileProcessInstance.setWizard(event.getWizard());
            fileProcessInstance.setXmlFileName(fileProName);
            fileProcessInstance.execute(event);
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
                "Execute the FileUpdateWizAction!");

            File file = new File(profilePath);
            file.delete();
        }

        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, result);
        
        return result;
    }
    
    /**
     * In silent mode, reads the values of each "config" panel, from index 0 up to the panel count
     * minus one. For example, a count of 3 reads panels 0, 1 and 2, and a count of 0 reads none.
     */
    public void collectDynamicVariablesBySilent() throws StdVarValidateException {
    	StdVarUtilities util = new StdVarUtilities();
    	String type = "config";
    	int fileStartNum = 0;
    	int fileEndNum = util.getPanelNumberByType(type);
    	for (int i=fileStartNum;i<fileEndNum;i++){
    		stdVarAction.getDynamicPanelValuesBySilent(type,i);
    	}
    }

    /**
     * Configures through the action; on a non-null, successful result it also runs the configure
     * file-processing XML, loads standard variables, marks the instance as configured and saves
     * its info. Other results are returned untouched, without those steps.
     */
    public IInstrumentResult excConfigure(Map specStdVar, WizardBeanEvent event)
            throws InstrumentationException {
        String methodName = "excConfigure(Map specStdVar, WizardBeanEvent event)";
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);

        IInstrumentResult result = stdVarAction.actConfig(specStdVar);

        if ((null != result) && (result.getResult())) {

            String fileProName =
                InstallParameters.getProperty("INSTALL_BUNDLE_DIR")
                    + "/file_process_configure.xml";
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName, "Process file(unconfigure): "
                + fileProName);
            FileUpdateWizAction fileProcessInstance = new FileUpdateWizAction();
            fileProcessInstance.setWizard(event.getWizard());
            fileProcessInstance.setXmlFileName(fileProName);
            fileProcessInstance.execute(event);
            J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, methodName,
                "Execute the FileUpdateWizAction!");

            String instanceName = null;
            // With a null or empty map, both the instance name and the variables come from the
            // global install parameters. Otherwise both come from the map, using the same key that
            // getAsuiInstanceName gives.
            if (null == specStdVar || specStdVar.size() <= 0) {
            	instanceName =
                    InstallParameters.getProperty(ConfigContext
                        .getConfigContext().getAsuiInstanceName());
            	InstrumentationFacade deploy = new InstrumentationFacade();
            	deploy.initStdVarProperties();
            }
            else {
                instanceName =
                        (String) specStdVar.get(ConfigContext
                            .getConfigContext().getAsuiInstanceName());
            	InstrumentationFacade deploy = new InstrumentationFacade();
            	deploy.initSpecStdVars(specStdVar);
            }

            ConfigContext.getConfigContext().getConfigSuccInstance().add(
                    instanceName);

            // The boolean from saveConfigInfo is not used here, so a failed save does not change
            // the returned result.
            saveConfigInfo(instanceName);

        }

        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, result);

        return result;
    }
    
    /**
     * Loads variables and resolves the instance name the same way excConfigure does. An instance
     * that is not yet configured is simply configured. A configured instance whose profile file
     * exists is unconfigured first and then configured again. A blank name, or a configured
     * instance whose profile file is missing, falls through and returns null.
     */
    public IInstrumentResult excUtterlyConfigure(Map specStdVar, WizardBeanEvent event) 
    throws StdVarActionException, InstrumentationException {
        String methodName = "excUtterlyConfigure(Map specStdVar, WizardBeanEvent event)";
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);

        IInstrumentResult result = null;
               
        String instanceName = null;
        if (null == specStdVar || specStdVar.size() <= 0) {
            instanceName =
                    InstallParameters.getProperty(ConfigContext
                        .getConfigContext().getAsuiInstanceName());
            InstrumentationFacade deploy = new InstrumentationFacade();
            deploy.initStdVarProperties();
        }
        else {
            instanceName =
                    (String) specStdVar.get(ConfigContext
                        .getConfigContext().getAsuiInstanceName());
            InstrumentationFacade deploy = new InstrumentationFacade();
            deploy.initSpecStdVars(specStdVar);
        }
        
        J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName,
            "Configure instance name: " + instanceName);
        if(null != instanceName && instanceName.trim().length() > 0){
        	StdVarUtilities util = new StdVarUtilities();
        	if(!util.isConfigured(instanceName))
        	{
        		J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName, "The instance is not configured: " + instanceName);
        		return excConfigure(specStdVar, event);
        	}
        	
        	J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName, "The instance is configured: " + instanceName);
        	String profilePathStr = util.getProfilePath(instanceName).getFileAbsolutePath();
        	J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName, "The configured profile: " + profilePathStr 
        			+ " of the instance: " + instanceName);
        	// If the profile file is absent, nothing is unconfigured or configured, and result
        	// stays null.
        	if(StdVarUtilities.isFileExists(profilePathStr)){
        		
        		// Copies the shared DC inputs before unconfiguring, so that any key the
        		// unconfigure path changes or removes gets its earlier value back before the new
        		// configure runs. Keys it adds are not removed.
        		Properties oldProperties = new Properties();
        		oldProperties.putAll(InstallParameters.getDcInputsProperties());
        		
        		IInstrumentResult unconfigResult =  excUnconfigSingleProfile(profilePathStr, event);
        		
        		InstallParameters.getDcInputsProperties().putAll(oldProperties);
        		
        		if((null != unconfigResult) && unconfigResult.getResult()) {
        			J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName, "Unconfigure the instance successfully: " 
        					+ instanceName);
        			return excConfigure(specStdVar, event);
        		}
        		else {
        			J2EElog.writeTrace(LogLevel.ERROR, this, methodName, "Unconfigure the instance unsuccessfully: " 
        					+ instanceName);
        			return unconfigResult;
        		}
        		
        	}
        }
        else{
        	J2EElog.writeTrace(LogLevel.ERROR, this, methodName, "The instance name is not correct: " 
					+ instanceName);
        }
        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, result);

        return result;
    }
    
    /**
     * Creates the instance profile through the action, then writes the DC inputs, without secret
     * keys, to the config properties file. It returns true only if both steps succeed.
     */
    public boolean saveConfigInfo(String instanceName)
            {
        String methodName = "saveConfigInfo(String instanceName)";
        J2EElog.writeTraceEntry(LogLevel.DEBUG_MID, this, methodName);

        boolean result = stdVarAction.createProfile(instanceName);
        
        String configFileName = ConfigContext.getConfigContext().getPathConfigFileProperties();

        // The out file is set to the same path that savePropertiesFile writes below.
        InstallParameters.setOutFile(configFileName);
        boolean bSaved = true;

        try {
            Properties configProp = new Properties();
            Properties configSavedProp = new Properties();
            configProp.putAll(InstallParameters.getDcInputsProperties());
            // secret inputs are not written to the saved configuration file
            if (!configProp.isEmpty()) {
                Iterator it = configProp.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Null keys and keys marked as secret inputs are left out of the saved copy.
                    // All other keys keep their values.
                    if (null != key && !ConfigContext.getConfigContext().isSecretInput(key)) {
                        configSavedProp.put(key, configProp.get(key));
                    }
                }
            }
            StdVarUtilities util = new StdVarUtilities();
            util.savePropertiesFile(configSavedProp, configFileName);
            
            J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName,
                "The instance is saved configuration file successfully: " + configFileName);
        } catch (Exception e) {
            J2EElog.writeTraceException(LogLevel.ERROR, this, methodName,
                "The instance is not saved configuration file: " + configFileName, e);
            bSaved = false;
        }

        J2EElog.writeTraceExit(LogLevel.DEBUG_MID, this, methodName, String
                .valueOf(result & bSaved));
        // Non-short-circuit AND of two values already computed. For example, a profile created
        // (true) with a failed save (false) gives false.
        return result & bSaved;
    }
    
    /**
     * Delegates to the action to build a map of profile paths for the given argument.
     */
    public Map getProfilePathMap(String abc){
    	return stdVarAction.initProfilePathMap(abc);
    }

    /**
     * Delegates discovery of instance information to the action and returns its result.
     */
    public IInstrumentResult excDiscovery()
            throws InstrumentationException {
        return stdVarAction.getDiscoveryInstanceInfo();
    }

    /**
     * Delegates to the action to filter the given discovery maps into a string.
     */
    public String configuredInstance(Map[] instanceMaps) {
        return stdVarAction.filterDiscoveryMap(instanceMaps);
    }

    /**
     * Same as the overload above, but the action filters without maps being passed in.
     */
    public String configuredInstance() {
        return stdVarAction.filterDiscoveryMap();
    }
    
    public void setSelectedProfileBySilent(){
    	stdVarAction.initSelectedProfiles();
    }
    
    /**
     * Removes the component unzip directory named by COMPONENT_UNZIP_DIR; if that parameter is
     * unset, nothing is deleted.
     */
    public void delComponentUnzipDir(){
    		String componentUnzipDir = InstallParameters.getProperty("COMPONENT_UNZIP_DIR");
    		if(null != componentUnzipDir)
    			StdVarUtilities.delDirs(componentUnzipDir);
    }
    

    /**
     * Returns a copy of the properties for logging and leaves oldProp as it is. Each secret key
     * gets its value encrypted, and non-secret keys are copied unchanged.
     */
    private Properties getLogProp(Properties oldProp) {
        String methodName = "getLogProp()";
        Properties newProp = new Properties();
        newProp.putAll(oldProp);
        // Replacing values of existing keys does not add or remove keys, so iterating the key set
        // while calling put does not change the set being walked.
        for (Iterator it = newProp.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            if(null != key && ConfigContext.getConfigContext().isSecretInput(key)){
            	String value = newProp.getProperty(key);
            	// A null or empty secret value is masked as "******" rather than encrypted.
            	if (value!=null && value.length()>0) {
                    try {
						newProp.put(key, AMCryptoManager.getInstance().encrypt(value));
					} catch (RemoteException e) {
						J2EElog.writeTraceException(LogLevel.ERROR, this,
							    methodName, null, e);
						// If encryption throws RemoteException, the value is masked instead, so
						// the plain secret is never kept in the copy.
						newProp.put(key, "******");
					}
                } else {
                	newProp.put(key, "******");
                }
            }
        }
        return newProp;
    }

}
