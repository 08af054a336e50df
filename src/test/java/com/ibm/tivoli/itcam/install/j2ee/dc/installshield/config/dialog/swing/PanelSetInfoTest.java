/*
 * Drives PanelSetTEMAInfo, PanelSetTTASInfo and the two summary panels through queryEnter,
 * initializeUI, queryExit and generateOptionsEntries against a real Wizard. The panels read and
 * write variables in the wizard's ISDatabase, and queryExit stores accepted values in the static
 * InstallParameters. setUp registers the navigator and the next and back buttons on the frame,
 * clears InstallParameters and captures System.out. tearDown restores stdout, stdin and the static
 * parent component, so no test sees another's state. exitTEMA builds the console path, in which
 * answers to questions come from a replaced System.in.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing;

import static org.junit.Assert.*;

import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.util.ui.iscontrol.ui.controls.InstallNavigator;
import com.installshield.event.ISOptionsContext;
import com.installshield.event.ISQueryContext;
import com.installshield.event.ui.ISDialogContext;
import com.installshield.event.ui.ISDialogQueryContext;
import com.installshield.ui.controls.ISButton;
import com.installshield.ui.controls.ISFrame;
import com.installshield.ui.controls.ISPanel;
import com.installshield.ui.controls.swing.SwingFlowLabel;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ISDatabase;

/** The TEMA and TTAS panels and their summaries, driven as the wizard does. */
public class PanelSetInfoTest {

	private Wizard wizard = new Wizard();
	/**
	 * Taken from the same wizard the panels receive, so the variables the test sets are the ones
	 * the panels read.
	 */
	private ISDatabase db = wizard.getServices().getISDatabase();
	private ISFrame frame = new ISFrame();
	private InstallNavigator navigator = new InstallNavigator();
	/**
	 * The original streams are kept so tearDown can put them back after the tests swap them.
	 */
	private PrintStream stdout = System.out;
	private InputStream stdin = System.in;
	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		frame.addControl("InstallNavigator", navigator);
		frame.addButton("next", new ISButton("next"));
		frame.addButton("back", new ISButton("back"));
		// InstallParameters is static; clearing it stops values such as TEMA_HOST from an earlier
		// test from leaking in, and the assertNull checks rely on that.
		InstallParameters.getDcInputsProperties().clear();
		// Autoflush pushes each println into the buffer at once, so out.toString() sees the
		// message right after the call.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		System.setIn(stdin);
		// initializeUI sets this static parent (checked in
		// initializeUISetsParentNavigatorFlagAndLayout), so it is reset for the next test.
		InstallContext.setParentComponent(null);
	}

	/**
	 * Makes a bean with the given name the wizard's current bean, which the panels and the
	 * navigator read as the current step.
	 */
	private WizardPanel step(String name) {
		WizardPanel bean = new WizardPanel(wizard, name);
		wizard.setCurrentBean(bean);
		return bean;
	}

	@Test
	public void queryEnterFillsBlankValuesFromParametersElseDefaults() throws Exception {
		// TEMA_HOST is blank in the database, so queryEnter takes it from InstallParameters;
		// TEMA_PORT has no stored value, so it gets the default 63336.
		InstallParameters.setProperty("TEMA_HOST", "temahost");
		new PanelSetTEMAInfo().queryEnter(new ISQueryContext(wizard));
		assertEquals("temahost", db.getVariableValue("TEMA_HOST"));
		assertEquals("63336", db.getVariableValue("TEMA_PORT"));

		// A value already in the database is kept, so TTAS_PORT stays 7000, while the blank
		// TTAS_HOST defaults to the local host name.
		db.setVariableValue("TTAS_PORT", "7000");
		new PanelSetTTASInfo().queryEnter(new ISQueryContext(wizard));
		assertEquals(InstallUtilities.determineLocalHostName(), db.getVariableValue("TTAS_HOST"));
		assertEquals("7000", db.getVariableValue("TTAS_PORT"));
	}

	@Test
	public void initializeUISetsParentNavigatorFlagAndLayout() throws Exception {
		// Refreshing the tree while ChooseDCAgents is current, then moving to SetTEMAInfo, leaves
		// two steps in the list with the current one selected.
		step("ChooseDCAgents");
		navigator.refreshWizardTree(wizard.getCurrentBean());
		step("SetTEMAInfo");
		// Set to true first, so the assertion below proves that initializeUI resets the flag to
		// false.
		db.setVariableValue("TEMA_OFFLINE_ALLOW", "true");
		new PanelSetTEMAInfo().initializeUI(new ISDialogContext(wizard, frame, frame.getFrameInterior()));

		Container interior = (Container) frame.getFrameInterior().getNativeComponent();
		assertSame(interior, InstallContext.getParentComponent());
		// A null layout means the panel places its controls by absolute position.
		assertNull(interior.getLayout());
		assertEquals("false", db.getVariableValue("TEMA_OFFLINE_ALLOW"));
		JList steps = (JList) navigator.getNativeComponent();
		assertEquals(2, steps.getModel().getSize());
		assertEquals("SetTEMAInfo", steps.getSelectedValue());
	}

	/** queryExit after initializeUI without a frame: message boxes go to the console; a null answer keeps standard input. */
	private boolean exitTEMA(String host, String port, String answer) throws Exception {
		step("SetTEMAInfo");
		PanelSetTEMAInfo panel = new PanelSetTEMAInfo();
		// No frame and no interior are given, so the panel has no window for its message boxes.
		panel.initializeUI(new ISDialogContext(wizard, null, null));
		db.setVariableValue("TEMA_HOST", host);
		db.setVariableValue("TEMA_PORT", port);
		// Replacing System.in supplies the typed answers; a null answer leaves whatever stream an
		// earlier call installed.
		if (answer != null)
			System.setIn(new ByteArrayInputStream(answer.getBytes()));
		ISDialogQueryContext context = new ISDialogQueryContext(wizard, frame);
		panel.queryExit(context);
		// Every exit, whether accepted or rejected, leaves the next button enabled.
		assertTrue(((JButton) frame.getButton("next").getNativeComponent()).isEnabled());
		return context.getReturnValue();
	}

	@Test
	public void queryExitStoresReachableServer() throws Exception {
		// A backlog of 5 leaves room for both the TEMA and the TTAS connection attempts against
		// the same port.
		ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		try {
			assertTrue(exitTEMA("127.0.0.1", String.valueOf(server.getLocalPort()), ""));
			PanelSetTTASInfo ttas = new PanelSetTTASInfo();
			ttas.initializeUI(new ISDialogContext(wizard, null, null));
			db.setVariableValue("TTAS_HOST", "127.0.0.1");
			db.setVariableValue("TTAS_PORT", String.valueOf(server.getLocalPort()));
			ISDialogQueryContext context = new ISDialogQueryContext(wizard, frame);
			ttas.queryExit(context);
			assertTrue(context.getReturnValue());
		} finally {
			server.close();
		}
		// Checked after the socket is closed: queryExit has already stored both hosts and ports in
		// InstallParameters.
		assertEquals("127.0.0.1", InstallParameters.getProperty("TEMA_HOST"));
		assertEquals(String.valueOf(server.getLocalPort()), InstallParameters.getProperty("TEMA_PORT"));
		assertEquals(String.valueOf(server.getLocalPort()), InstallParameters.getProperty("TTAS_PORT"));
		// An empty buffer shows that no message was printed when the server answered.
		assertEquals("", out.toString());
	}

	@Test
	public void queryExitRejectsBlankAndBadValues() throws Exception {
		// Each case is rejected and prints its own text; out.reset between cases makes startsWith
		// see only the latest output.
		assertFalse(exitTEMA(" ", "", ""));
		assertTrue(out.toString().startsWith("Enter the host name of the TEMA server."));
		out.reset();
		assertFalse(exitTEMA("127.0.0.1", "", ""));
		assertTrue(out.toString().startsWith("Enter the port of the TEMA server."));
		out.reset();
		assertFalse(exitTEMA("127.0.0.1", "70000", ""));
		assertTrue(out.toString().startsWith("The port 70000 is not valid."));
		// None of the rejected exits stored a host.
		assertNull(InstallParameters.getProperty("TEMA_HOST"));
	}

	@Test
	public void unreachableServerAsksWhetherToContinueOffline() throws Exception {
		// Opening and closing a socket yields a port on which nothing listens.
		ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		String port = String.valueOf(server.getLocalPort());
		server.close();
		// both answers wait on standard input, as a console user may type ahead
		assertFalse(exitTEMA("127.0.0.1", port, "n\nyes\n"));
		assertTrue(out.toString().contains("No TEMA server answers"));
		assertEquals("false", db.getVariableValue("TEMA_OFFLINE_ALLOW"));

		// This time the leftover "yes" accepts, so the exit succeeds, offline use is allowed and
		// the unreachable port is still stored.
		assertTrue(exitTEMA("127.0.0.1", port, null));
		assertEquals("true", db.getVariableValue("TEMA_OFFLINE_ALLOW"));
		assertEquals(port, InstallParameters.getProperty("TEMA_PORT"));
	}

	@Test
	public void summariesShowStoredValuesAndTEMAOptions() throws Exception {
		InstallParameters.setProperty("TEMA_HOST", "temahost");
		InstallParameters.setProperty("TEMA_PORT", "63336");
		// TTAS_PORT is never stored, so its label shows an empty string.
		InstallParameters.setProperty("TTAS_HOST", "ttashost");
		ISPanel labels = new ISPanel();
		// These are the label names the summary panels fill in on the container they are given.
		String[] names = { "TME_HOST_LAB", "TME_PORT_LAB", "TTAS_HOST_LAB", "TT_PORT_LAB" };
		for (int i = 0; i < names.length; i++)
			labels.addControl(names[i], new SwingFlowLabel());
		step("TEMAInfoSummary");
		new PanelTEMAInfoSummary().initializeUI(new ISDialogContext(wizard, frame, labels));
		// The TTAS summary gets no frame but still fills its labels from InstallParameters.
		new PanelTTASInfoSummary().initializeUI(new ISDialogContext(wizard, null, labels));
		assertEquals("temahost", ((SwingFlowLabel) labels.getControl("TME_HOST_LAB")).getText());
		assertEquals("63336", ((SwingFlowLabel) labels.getControl("TME_PORT_LAB")).getText());
		assertEquals("ttashost", ((SwingFlowLabel) labels.getControl("TTAS_HOST_LAB")).getText());
		assertEquals("", ((SwingFlowLabel) labels.getControl("TT_PORT_LAB")).getText());

		db.setVariableValue("TEMA_HOST", "temahost");
		db.setVariableValue("TEMA_PORT", "63336");
		db.setVariableValue("RECOLLECT_TEMAINFO", "true");
		ISOptionsContext options = new ISOptionsContext(wizard, step("SetTEMAInfo"));
		// Both calls add to the same options context and together yield exactly three entries, in
		// this order, each written as -V NAME="value".
		new PanelSetTEMAInfo().generateOptionsEntries(options);
		new PanelTEMAInfoSummary().generateOptionsEntries(options);
		String[] values = { "-V TEMA_HOST=\"temahost\"", "-V TEMA_PORT=\"63336\"", "-V RECOLLECT_TEMAINFO=\"true\"" };
		assertEquals(values.length, options.getOptionEntries().size());
		for (int i = 0; i < values.length; i++)
			assertEquals(values[i], ((OptionsTemplateEntry) options.getOptionEntries().get(i)).getValue());
	}
}
