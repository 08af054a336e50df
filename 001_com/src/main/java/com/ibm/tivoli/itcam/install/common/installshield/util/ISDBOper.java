/*
 * Each accessor goes through the bean's wizard, its services and the IS database. A
 * ServiceException is traced at ERROR and not rethrown, so a failed write is lost without notice
 * and a failed read gives null.
 */
package com.ibm.tivoli.itcam.install.common.installshield.util;

import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.ServiceException;

/**
 * Reads and writes wizard variables through a bean's wizard services.
 */
public class ISDBOper {

	public static void setISproperty(WizardBean bean, String name, boolean value) {
		// Booleans are stored as the text "true" or "false", which isISPropertyTrue reads back.
		setISproperty(bean, name, String.valueOf(value));
	}

	public static void setISproperty(WizardBean bean, String name, String value) {
		try {
			bean.getWizard().getServices().getISDatabase().setVariableValue(name, value);
		} catch (ServiceException e) {
			TMTPlog.writeTraceException(LogLevel.ERROR, ISDBOper.class, "setISproperty()", e);
		}
	}

	public static String getISPropertyValue(WizardBean bean, String name) {
		try {
			return bean.getWizard().getServices().getISDatabase().getVariableValue(name);
		} catch (ServiceException e) {
			TMTPlog.writeTraceException(LogLevel.ERROR, ISDBOper.class, "getISPropertyValue()", e);
			return null;
		}
	}

	public static boolean isISPropertyTrue(WizardBean bean, String name) {
		// Case is ignored; a missing variable or a failed read (null) counts as false.
		return "true".equalsIgnoreCase(getISPropertyValue(bean, name));
	}
}
