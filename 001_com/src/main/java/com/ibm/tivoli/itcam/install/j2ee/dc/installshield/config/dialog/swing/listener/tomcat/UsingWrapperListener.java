/*
 * Switches the Tomcat panel between a single startup file field and the two wrapper file fields,
 * following the IS_USING_WRAPPER check box. At init, the box is restored from the saved
 * IS_USING_WRAPPER parameter together with the saved wrapper paths, and then visibility is
 * applied. Each action event reapplies visibility from the box's current state.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.tomcat;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.CheckBoxWidgetPanel;
import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ComponentPanel;
import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.ListenerHelper;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.logging.jflt.LogLevel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Allows the user to toggle between the default startup file and the wrapper files.
 */
public class UsingWrapperListener extends ListenerHelper implements ActionListener {
	public static final String COPYRIGHT =
		"OCO Source Materials\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"5724-C02\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2003  All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	public void init() {
		String isUsingWrapper = InstallParameters.getProperty("IS_USING_WRAPPER");
		J2EElog.writeTrace(LogLevel.INFO, this, "warpper", "IS_USING_WRAPPER="+isUsingWrapper
				+" WRAPPER_CONFIG_FILE="+InstallParameters.getProperty("WRAPPER_CONFIG_FILE")
				+" WRAPPER_STARTUP_FILE="+InstallParameters.getProperty("WRAPPER_STARTUP_FILE"));
		ComponentPanel component = getComponent("IS_USING_WRAPPER");
		// Restoring happens only when the component exists and is a check box panel; otherwise,
		// visibility is still applied below from isSelected.
		if((component != null && component instanceof CheckBoxWidgetPanel)) {
			CheckBoxWidgetPanel checkBoxPanel = (CheckBoxWidgetPanel)component;

			// A missing or blank saved value means there was no prior choice, so the box starts
			// unchecked and the wrapper paths are left untouched.
			if( isUsingWrapper==null || "".equals(isUsingWrapper.trim())) {
				checkBoxPanel.setEnabled(true);
				checkBoxPanel.setSelected(false);

			} else {
				checkBoxPanel.setEnabled(true);
				// With a saved value, the box and the wrapper file paths are restored from the
				// install parameters.
				checkBoxPanel.setSelected(Boolean.valueOf(isUsingWrapper.trim()).booleanValue());
				setText("WRAPPER_CONFIG_FILE",InstallParameters.getProperty("WRAPPER_CONFIG_FILE"));
				setText("WRAPPER_STARTUP_FILE",InstallParameters.getProperty("WRAPPER_STARTUP_FILE"));
			}
		}
		changeStatus();
	}

	public void actionPerformed(ActionEvent e) {
		changeStatus();
	}

	private void changeStatus() {
		boolean usingWrapper = isSelected("IS_USING_WRAPPER");
		// All three fields are hidden and disabled first, and then one group is turned back on.
		// This leaves only the startup file or only the wrapper pair shown and editable.
		setVisible("STARTUP_FILE", false);
		setEnabled("STARTUP_FILE", false);
		setVisible("WRAPPER_CONFIG_FILE", false);
		setEnabled("WRAPPER_CONFIG_FILE", false);
		setVisible("WRAPPER_STARTUP_FILE", false);
		setEnabled("WRAPPER_STARTUP_FILE", false);
		
		if(usingWrapper){
			setVisible("WRAPPER_CONFIG_FILE", true);
			setEnabled("WRAPPER_CONFIG_FILE", true);
			setVisible("WRAPPER_STARTUP_FILE", true);
			setEnabled("WRAPPER_STARTUP_FILE", true);
		}else{
			setVisible("STARTUP_FILE", true);
			setEnabled("STARTUP_FILE", true);
		}
	}
}
