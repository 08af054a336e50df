package com.ibm.tivoli.itcam.install.common.installshield;

import java.awt.Component;

/**
 * Where the installer's message boxes appear: the parent component and the title of the next
 * dialogs. With no parent component (console mode) messages go to the console.
 */
public class InstallContext {

	private static Component parentComponent;

	private static String dialogTitle;

	public static Component getParentComponent() {
		return parentComponent;
	}

	public static void setParentComponent(Component component) {
		parentComponent = component;
	}

	public static String getDialogTitle() {
		return dialogTitle;
	}

	public static void setDialogTitle(String title) {
		dialogTitle = title;
	}
}
