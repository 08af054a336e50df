/*
 * Checks four listeners on the server panels. SSLConnectionListener and InstSSLConnectionListener
 * set the four SSL fields by JNDI type, with and without the INST_ prefix. ScriptListener ties the
 * custom-script controls to the WL_MANAGED wizard variable. WinSrvListener shows or hides the
 * service name with its checkbox. sslState reduces each SSL control's visible and enabled flags to
 * letters, so one string compares all four.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic.InstSSLConnectionListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic.SSLConnectionListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic.ScriptListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.weblogic.WinSrvListener;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.InputField;

public class WeblogicListenersTest extends PanelFixture {

	/**
	 * Each field reference is the prefix, then "WL_SSL_", then one of these suffixes.
	 */
	private static final String[] SSL = { "TRUST_CA_KEYSTORE", "CERT_TYPES", "CERT_FILES", "KEY_PSWD" };

	private void sslPanel(String prefix, Class listener) {
		newPanel();
		choice(prefix + "WLJNDI_TYPE", new String[] { "t3", "t3s_oneway", "t3s_twoway" });
		for (int i = 0; i < SSL.length; i++)
			text(prefix + "WL_SSL_" + SSL[i]);
		listen(prefix + "WLJNDI_TYPE", listener);
		panel.initializeUI();
	}

	/** visible and enabled state of the four SSL controls, as "ve" letters or "-" */
	private String sslState(String prefix) {
		StringBuffer state = new StringBuffer();
		for (int i = 0; i < SSL.length; i++) {
			String ref = prefix + "WL_SSL_" + SSL[i];
			// Hidden and disabled controls add only a space; for example the states "", "e", "e",
			// "e" build " e e e ", which trim turns into "e e e".
			state.append(visible(ref) ? "v" : "").append(enabled(ref) ? "e" : "").append(" ");
		}
		return state.toString().trim();
	}

	@Test
	public void sslControlsFollowTheJndiType() {
		String[] prefixes = { "", "INST_" };
		Class[] listeners = { SSLConnectionListener.class, InstSSLConnectionListener.class };
		for (int i = 0; i < prefixes.length; i++) {
			String p = prefixes[i];
			sslPanel(p, listeners[i]);
			// The prefix is the assertion message, so a failure names the panel variant; with
			// spaces removed, "ve" means exactly one control is both visible and enabled.
			assertEquals(p, "", sslState(p).replaceAll(" ", ""));
			set(p + "WLJNDI_TYPE", "t3s_oneway");
			assertEquals(p, "ve", sslState(p).replaceAll(" ", ""));
			set(p + "WLJNDI_TYPE", "t3s_twoway");
			// two-way enables the certificate controls without showing them
			assertEquals(p, "e e e", sslState(p));
			set(p + "WLJNDI_TYPE", "t3");
			assertEquals(p, "", sslState(p).replaceAll(" ", ""));
		}
	}

	private void scriptPanel() {
		newPanel();
		check("WL_STDOUT");
		check("CUSTOM_SCRIPT_ENABLED");
		InputField script = new InputField("Start script", "WL_STARTSH");
		// The default value is stored at exit even though nothing was typed into the field.
		script.setDefaultValue("/bea/user_projects/domains/base/startWebLogic.sh");
		add(script);
		listen("CUSTOM_SCRIPT_ENABLED", ScriptListener.class);
		panel.initializeUI();
	}

	@Test
	public void customScriptOnlyInManagedDomain() throws Exception {
		scriptPanel();
		// Without WL_MANAGED, stdout stays enabled, the custom-script checkbox is disabled and the
		// script field is hidden.
		assertTrue(enabled("WL_STDOUT"));
		assertFalse(enabled("CUSTOM_SCRIPT_ENABLED"));
		assertFalse(visible("WL_STARTSH"));

		// The flag is set in the wizard's database, and the panel is rebuilt so its listener reads
		// the new value.
		wizard.getServices().getISDatabase().setVariableValue("WL_MANAGED", "TRUE");
		scriptPanel();
		assertFalse(enabled("WL_STDOUT"));
		assertTrue(enabled("CUSTOM_SCRIPT_ENABLED"));
		click("CUSTOM_SCRIPT_ENABLED");
		assertTrue(visible("WL_STARTSH"));
		panel.queryExit();
		assertEquals("true", InstallParameters.getProperty("CUSTOM_SCRIPT_ENABLED"));
		// In a managed domain WL_STDOUT is stored as "false".
		assertEquals("false", InstallParameters.getProperty("WL_STDOUT"));
		assertEquals("/bea/user_projects/domains/base/startWebLogic.sh", InstallParameters.getProperty("WL_STARTSH"));
	}

	@Test
	public void serviceNameShownWithWindowsService() {
		// A saved "true" starts the checkbox checked with the service name shown, and one click
		// hides it.
		save("IS_WINSVC_ENABLED", "true");
		newPanel();
		check("IS_WINSVC_ENABLED");
		text("BEA_WIN_SVCNAME");
		listen("IS_WINSVC_ENABLED", WinSrvListener.class);
		panel.initializeUI();
		assertTrue(visible("BEA_WIN_SVCNAME"));
		click("IS_WINSVC_ENABLED");
		assertFalse(visible("BEA_WIN_SVCNAME"));
	}
}
