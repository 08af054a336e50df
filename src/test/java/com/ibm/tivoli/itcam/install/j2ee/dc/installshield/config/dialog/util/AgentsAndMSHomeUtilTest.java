/*
 * Checks PanelChooseDCAgentsUtil and PanelSetMSHomeDirUtil. validateData reads wizard variables
 * from the ISDatabase and prints its message to System.out when it rejects them.
 * populateInstallParameters moves the choices into InstallParameters. The output is captured so
 * the tests can check which message was printed.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.ISDatabase;
import com.installshield.wizard.service.WizardServices;

/** The agent choice and the management server home: validateData and populateInstallParameters. */
public class AgentsAndMSHomeUtilTest {

	private Wizard wizard = new Wizard();
	private WizardServices services = wizard.getServices();
	private ISDatabase db = services.getISDatabase();
	private PrintStream stdout = System.out;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		InstallParameters.getDcInputsProperties().clear();
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
	}

	@Test
	public void agentsNeedOneSelectedAndDropUnselectedServers() throws Exception {
		PanelChooseDCAgentsUtil util = new PanelChooseDCAgentsUtil();
		// With no agent selected, validation fails and prints the CYNCR8163I key.
		db.setVariableValue("TEMA_SELECTED", "false");
		assertFalse(util.validateData(services));
		assertTrue(out.toString().startsWith("CYNCR8163I"));

		// The uppercase "TRUE" counts as selected.
		db.setVariableValue("J2EE_SELECTED", "TRUE");
		db.setVariableValue("TTAS_SELECTED", "true");
		InstallParameters.setProperty("TEMA_HOST", "temahost");
		InstallParameters.setProperty("TTAS_HOST", "ttashost");
		assertTrue(util.validateData(services));
		// With J2EE selected, ITCAM_ENABLED becomes "Yes", the TEMA_HOST of the unselected agent
		// is removed, the TTAS_HOST of the selected one is kept, and TEMA_SELECTED is stored as
		// "false".
		assertTrue(util.populateInstallParameters(services));
		assertEquals("Yes", InstallParameters.getProperty("ITCAM_ENABLED"));
		assertNull(InstallParameters.getProperty("TEMA_HOST"));
		assertEquals("ttashost", InstallParameters.getProperty("TTAS_HOST"));
		assertEquals("false", InstallParameters.getProperty("TEMA_SELECTED"));

		// With J2EE cleared, ITCAM_ENABLED becomes "No", and the TEMA_HOST saved again is kept
		// this time.
		db.setVariableValue("J2EE_SELECTED", "false");
		InstallParameters.setProperty("TEMA_HOST", "temahost");
		assertTrue(util.populateInstallParameters(services));
		assertEquals("No", InstallParameters.getProperty("ITCAM_ENABLED"));
		assertEquals("temahost", InstallParameters.getProperty("TEMA_HOST"));
	}

	@Test
	public void msHomeIsRequired() throws Exception {
		PanelSetMSHomeDirUtil util = new PanelSetMSHomeDirUtil(new WizardBean(wizard, "SetMSHomeDir"));
		// With no MS_AM_HOME, validation fails with the required-home message, and the value
		// "ERROR: not found" is rejected too.
		assertFalse(util.validateData());
		assertTrue(out.toString().startsWith("The home directory of the management server is required."));
		db.setVariableValue("MS_AM_HOME", "ERROR: not found");
		assertFalse(util.validateData());

		db.setVariableValue("MS_AM_HOME", "/opt/ms");
		assertTrue(util.validateData());
		// An accepted home is stored in InstallParameters unchanged.
		assertTrue(util.populateInstallParameters(services));
		assertEquals("/opt/ms", InstallParameters.getProperty("MS_AM_HOME"));
	}
}
