/*
 * Checks listeners that fill in or toggle start-script fields. AdminPortListener sets ADMIN_PORT
 * in InstallParameters from SERVER_VERSION. The two ScriptFileListener classes build a
 * start-script path from SERVER_HOME, FILE_SEP and the INTERP platform code. UsingWrapperListener
 * swaps the startup-file field for the two wrapper-file fields. Each panel is built from saved
 * parameters, initialized and then driven through the PanelFixture helpers.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.sjsas.AdminPortListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.tomcat.ScriptFileListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.tomcat.UsingWrapperListener;

/** The sjsas admin port, the tomcat and wasce start scripts and the tomcat wrapper files. */
public class StartScriptListenersTest extends PanelFixture {

	private void adminPortPanel() {
		newPanel();
		text("SERVER_VERSION");
		listen("SERVER_VERSION", AdminPortListener.class);
		panel.initializeUI();
	}

	@Test
	public void adminPortFollowsTheServerVersion() {
		adminPortPanel();
		// With no SERVER_VERSION saved, the port is 8686.
		assertEquals("8686", InstallParameters.getProperty("ADMIN_PORT"));

		// " 7 " with spaces still gives 4848, so the version is trimmed; "10" then keeps 4848 and
		// "9" gives 8686, with each typed value confirmed by Enter.
		save("SERVER_VERSION", " 7 ");
		adminPortPanel();
		assertEquals("4848", InstallParameters.getProperty("ADMIN_PORT"));
		set("SERVER_VERSION", "10");
		enter("SERVER_VERSION");
		assertEquals("4848", InstallParameters.getProperty("ADMIN_PORT"));
		set("SERVER_VERSION", "9");
		enter("SERVER_VERSION");
		assertEquals("8686", InstallParameters.getProperty("ADMIN_PORT"));
	}

	private String startScript(Class listener, String ref, String interp) {
		// Clearing is needed because this helper runs several times in one test, and the null case
		// needs INTERP to be absent.
		InstallParameters.getDcInputsProperties().clear();
		save("SERVER_HOME", "/opt/server/");
		save("FILE_SEP", "/");
		if (interp != null)
			save("INTERP", interp);
		newPanel();
		text(ref);
		listen(ref, listener);
		panel.initializeUI();
		return get(ref);
	}

	@Test
	public void startScriptsFollowThePlatformCode() {
		// The w32-ix86 and w64-x64 codes give .bat scripts, linux-ix86 and aix4-r1 give .sh
		// scripts, and a missing INTERP leaves the field empty.
		assertEquals("/opt/server/bin/catalina.bat", startScript(ScriptFileListener.class, "STARTUP_FILE", "w32-ix86"));
		assertEquals("/opt/server/bin/catalina.sh", startScript(ScriptFileListener.class, "STARTUP_FILE", "linux-ix86"));
		assertEquals("", startScript(ScriptFileListener.class, "STARTUP_FILE", null));
		// Both listeners share the simple name ScriptFileListener, so the second one is written
		// with its full package.
		Class wasce = com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.wasce.ScriptFileListener.class;
		assertEquals("/opt/server/bin/geronimo.bat", startScript(wasce, "WASCESTARTSH", "w64-x64"));
		assertEquals("/opt/server/bin/geronimo.sh", startScript(wasce, "WASCESTARTSH", "aix4-r1"));
		assertEquals("", startScript(wasce, "WASCESTARTSH", null));
	}

	private void wrapperPanel() {
		newPanel();
		check("IS_USING_WRAPPER");
		text("STARTUP_FILE");
		text("WRAPPER_CONFIG_FILE");
		text("WRAPPER_STARTUP_FILE");
		listen("IS_USING_WRAPPER", UsingWrapperListener.class);
		panel.initializeUI();
	}

	/**
	 * The wrapper fields count as shown only when they are both visible and enabled, and the
	 * startup file only when the checkbox is clear.
	 */
	private void assertWrapperShown(boolean wrapper) {
		assertEquals(wrapper, visible("WRAPPER_CONFIG_FILE") && enabled("WRAPPER_CONFIG_FILE"));
		assertEquals(wrapper, visible("WRAPPER_STARTUP_FILE") && enabled("WRAPPER_STARTUP_FILE"));
		assertEquals(!wrapper, visible("STARTUP_FILE") && enabled("STARTUP_FILE"));
	}

	@Test
	public void wrapperFilesReplaceTheStartupFileWhenChecked() {
		wrapperPanel();
		assertFalse(panel.getComponent("IS_USING_WRAPPER").isSelected());
		assertWrapperShown(false);
		click("IS_USING_WRAPPER");
		assertWrapperShown(true);
		set("WRAPPER_CONFIG_FILE", "/opt/tomcat/conf/wrapper.conf");
		// queryExit stores the checkbox as "true" along with the typed wrapper config file.
		panel.queryExit();
		assertEquals("true", InstallParameters.getProperty("IS_USING_WRAPPER"));

		// a saved choice comes back with its files
		wrapperPanel();
		// The rebuilt panel reads the saved choice, so the checkbox starts checked, the config
		// path is back and the wrapper fields are shown.
		assertTrue(panel.getComponent("IS_USING_WRAPPER").isSelected());
		assertEquals("/opt/tomcat/conf/wrapper.conf", get("WRAPPER_CONFIG_FILE"));
		assertWrapperShown(true);
		click("IS_USING_WRAPPER");
		assertWrapperShown(false);
	}
}
