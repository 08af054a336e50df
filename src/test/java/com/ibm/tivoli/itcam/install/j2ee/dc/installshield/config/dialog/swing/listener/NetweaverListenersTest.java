/*
 * Builds a pluggable panel of install-type fields through PanelFixture and checks how three
 * listeners react. HostListener on INSTALL_TYPE shows, hides and swaps the two central-instance
 * home fields and sets the description. ServerHomeListener and CenterInstanceHomeListener copy one
 * home into another, but only for some install types. Values saved before build are the stored
 * answers the panel starts from. The ValueReader named on the panel decides which homes queryExit
 * stores in InstallParameters for each type.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;

import org.junit.Test;

import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver.CenterInstanceHomeListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver.HostListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver.ServerHomeListener;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.netweaver.ValueReader;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BrowseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.DescriptionField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.InputField;

public class NetweaverListenersTest extends PanelFixture {

	/**
	 * The expected description for each install type is read from this bundle.
	 */
	private static final ResourceBundle MESSAGES = ResourceBundle
			.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	/**
	 * Widgets come first, then the listeners and the value reader, and initializeUI comes last;
	 * the listeners already act on the starting values, as the checks right after build show.
	 * GC_LOGFILE is added only for the value-reader test.
	 */
	private void build(boolean withGcLog) {
		newPanel();
		choice("INSTALL_TYPE", new String[] { "1", "2", "3" });
		add(new DescriptionField("", "INSTALL_TYPE_DESC"));
		text("SERVER_VERSION");
		add(new BrowseInputField("Java home", "JAVA_HOME"));
		add(new BrowseInputField("Server home", "SERVER_HOME"));
		text("CENTRAL_INSTANCE_HOME");
		text("CENTRAL_INSTANCE_NETWORK_HOME");
		if (withGcLog)
			text("GC_LOGFILE");
		listen("INSTALL_TYPE", HostListener.class);
		listen("SERVER_HOME", ServerHomeListener.class);
		listen("CENTRAL_INSTANCE_HOME", CenterInstanceHomeListener.class);
		panel.setValueReader(ValueReader.class.getName());
		panel.initializeUI();
	}

	private void assertDesc(String key) {
		assertEquals(MESSAGES.getString(key), get("INSTALL_TYPE_DESC"));
	}

	@Test
	public void hostListenerShowsTheHomesOfEachInstallType() {
		// Saving type 3 before build makes the panel open with that type's description and fields.
		save("INSTALL_TYPE", "3");
		build(false);
		assertDesc("CYND4041I");
		assertTrue(visible("CENTRAL_INSTANCE_HOME") && visible("CENTRAL_INSTANCE_NETWORK_HOME"));
		// Type 3 uses a plain InputField; type 2 swaps in a BrowseInputField that keeps the typed
		// value, and going back to 3 swaps the plain field in again.
		assertTrue(panel.getWidget("CENTRAL_INSTANCE_HOME") instanceof InputField);

		set("CENTRAL_INSTANCE_HOME", "/usr/sap/C01");
		set("INSTALL_TYPE", "2");
		assertDesc("CYND4040I");
		assertTrue(panel.getWidget("CENTRAL_INSTANCE_HOME") instanceof BrowseInputField);
		assertEquals("/usr/sap/C01", get("CENTRAL_INSTANCE_HOME"));
		assertTrue(visible("CENTRAL_INSTANCE_HOME"));
		// Type 2 shows only the central home and hides the network home.
		assertFalse(visible("CENTRAL_INSTANCE_NETWORK_HOME"));
		// the copying listener follows the field into its replacement
		set("CENTRAL_INSTANCE_HOME", "/usr/sap/C02");
		assertEquals("/usr/sap/C02", get("CENTRAL_INSTANCE_NETWORK_HOME"));

		set("INSTALL_TYPE", "1");
		assertDesc("CYND4039I");
		// Type 1 hides both central-instance fields.
		assertFalse(visible("CENTRAL_INSTANCE_HOME") || visible("CENTRAL_INSTANCE_NETWORK_HOME"));

		set("INSTALL_TYPE", "3");
		assertDesc("CYND4041I");
		assertTrue(panel.getWidget("CENTRAL_INSTANCE_HOME") instanceof InputField);
		assertTrue(visible("CENTRAL_INSTANCE_HOME") && visible("CENTRAL_INSTANCE_NETWORK_HOME"));
	}

	@Test
	public void serverHomeListenerCopiesOnlyForCentralType() {
		// With type 1, build copies SERVER_HOME into both central-instance fields.
		save("INSTALL_TYPE", "1");
		save("SERVER_HOME", "/usr/sap/S01");
		build(false);
		assertEquals("/usr/sap/S01", get("CENTRAL_INSTANCE_HOME"));
		assertEquals("/usr/sap/S01", get("CENTRAL_INSTANCE_NETWORK_HOME"));
		set("SERVER_HOME", "/usr/sap/S02");
		// Editing the server home under type 1 copies it again.
		assertEquals("/usr/sap/S02", get("CENTRAL_INSTANCE_NETWORK_HOME"));

		set("INSTALL_TYPE", "3");
		set("SERVER_HOME", "/usr/sap/S03");
		// Under type 3 the edit to S03 is not copied, so the central home keeps S02 from the
		// earlier copy under type 1.
		assertEquals("/usr/sap/S02", get("CENTRAL_INSTANCE_HOME"));
	}

	@Test
	public void centerInstanceHomeListenerCopiesOnlyForLocalType() {
		save("INSTALL_TYPE", "2");
		save("CENTRAL_INSTANCE_HOME", "/usr/sap/C01");
		build(false);
		// With type 2, build copies the central home into the network home.
		assertEquals("/usr/sap/C01", get("CENTRAL_INSTANCE_NETWORK_HOME"));

		set("INSTALL_TYPE", "3");
		set("CENTRAL_INSTANCE_HOME", "/usr/sap/C02");
		// Under type 3 the central home is not copied, so the network home keeps C01.
		assertEquals("/usr/sap/C01", get("CENTRAL_INSTANCE_NETWORK_HOME"));
	}

	@Test
	public void valueReaderStoresTheHomesOfTheInstallType() {
		build(true);
		set("INSTALL_TYPE", "3");
		set("SERVER_VERSION", "7.0");
		set("JAVA_HOME", "/opt/java");
		set("SERVER_HOME", "/usr/sap/S01");
		set("CENTRAL_INSTANCE_HOME", "/usr/sap/C01");
		set("CENTRAL_INSTANCE_NETWORK_HOME", "//host/sap/C01");
		set("GC_LOGFILE", "gc.log");
		// queryExit returns true and stores the typed values for type 3 as they are.
		assertTrue(panel.queryExit());
		assertEquals("3", InstallParameters.getProperty("INSTALL_TYPE"));
		assertEquals("7.0", InstallParameters.getProperty("SERVER_VERSION"));
		assertEquals("/opt/java", InstallParameters.getProperty("JAVA_HOME"));
		assertEquals("/usr/sap/C01", InstallParameters.getProperty("CENTRAL_INSTANCE_HOME"));
		assertEquals("//host/sap/C01", InstallParameters.getProperty("CENTRAL_INSTANCE_NETWORK_HOME"));
		assertEquals("gc.log", InstallParameters.getProperty("GC_LOGFILE"));
		// A parameter the panel has no field for stays unset, and the description field is not
		// stored.
		assertNull(InstallParameters.getProperty("IS64UNIXJVM"));
		assertNull(InstallParameters.getProperty("INSTALL_TYPE_DESC"));

		set("INSTALL_TYPE", "2");
		set("CENTRAL_INSTANCE_NETWORK_HOME", "//host/sap/C01");
		panel.queryExit();
		assertEquals("/usr/sap/C01", InstallParameters.getProperty("CENTRAL_INSTANCE_NETWORK_HOME"));

		set("INSTALL_TYPE", "1");
		// Under type 1 both central-instance homes are stored as the server home.
		panel.queryExit();
		assertEquals("/usr/sap/S01", InstallParameters.getProperty("CENTRAL_INSTANCE_HOME"));
		assertEquals("/usr/sap/S01", InstallParameters.getProperty("CENTRAL_INSTANCE_NETWORK_HOME"));
	}
}
