/*
 * Drives the data collector's configuration panels without a user, in wizard order: agent choice,
 * MS home, TEMA and TTAS host and port, their two summaries, then a console message panel and the
 * TEMA options entries. One static Wizard, ISFrame and InstallNavigator are shared by every step.
 * step() names a WizardPanel and makes it the wizard's current bean before that panel's events
 * run, and the panels read and write $V variables in the wizard's ISDatabase. For each entry panel
 * the order is queryEnter, initializeUI, then the typed values go into the database, then
 * queryExit, whose return value is printed.
 */
package examples;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Vector;

import javax.swing.JList;

import com.ibm.tivoli.itcam.install.common.installshield.dialog.MessagePanel;
import com.ibm.tivoli.itcam.install.common.installshield.dialog.MessagePanelConsoleImpl;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.util.ui.iscontrol.ui.controls.InstallNavigator;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.PanelSetTEMAInfo;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.PanelSetTTASInfo;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.PanelTEMAInfoSummary;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.PanelTTASInfoSummary;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util.PanelChooseDCAgentsUtil;
import com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util.PanelSetMSHomeDirUtil;
import com.installshield.event.ISOptionsContext;
import com.installshield.event.ISQueryContext;
import com.installshield.event.ui.ISDialogContext;
import com.installshield.event.ui.ISDialogQueryContext;
import com.installshield.ui.controls.ISButton;
import com.installshield.ui.controls.ISFrame;
import com.installshield.ui.controls.ISPanel;
import com.installshield.ui.controls.swing.SwingFlowLabel;
import com.installshield.util.TTYDisplay;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ISDatabase;

/**
 * Does the installer wizard's part for the data collector's configuration panels: a frame with
 * the navigator and the next/back buttons, each panel's events in the wizard's order with the
 * values a user types, then the options file entries and a message panel in console mode.
 *
 * java -cp target/classes examples.WizardPanelsExample [temaHost temaPort ttasHost ttasPort msAmHome]
 *
 * Without arguments a local socket stands in for the TEMA and TTAS servers. Values that fail a
 * check make the panels show message boxes, which need a display.
 */
public class WizardPanelsExample {

	/**
	 * The single wizard whose services and ISDatabase every panel, util and context below uses.
	 */
	static Wizard wizard = new Wizard();
	static ISFrame frame = new ISFrame();
	static InstallNavigator navigator = new InstallNavigator();

	public static void main(String[] args) throws Exception {
		ServerSocket server = null;
		// Any argument count under five replaces all arguments. One loopback socket with backlog 5
		// then serves as both the TEMA and the TTAS endpoint, and "/opt/ms" serves as the MS home.
		if (args.length < 5) {
			server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
			String port = String.valueOf(server.getLocalPort());
			args = new String[] { "127.0.0.1", port, "127.0.0.1", port, "/opt/ms" };
		}
		// The frame gets its navigator and buttons before any dialog or query context is built on
		// it.
		frame.addControl("InstallNavigator", navigator);
		frame.addButton("back", new ISButton("< Back"));
		frame.addButton("next", new ISButton("Next >"));
		ISDatabase db = wizard.getServices().getISDatabase();

		// This step has no panel object of its own. The util works from the three selection
		// variables set next.
		step("ChooseDCAgents");
		db.setVariableValue("J2EE_SELECTED", "true");
		db.setVariableValue("TEMA_SELECTED", "true");
		db.setVariableValue("TTAS_SELECTED", "true");
		PanelChooseDCAgentsUtil agents = new PanelChooseDCAgentsUtil();
		// Because of &&, populateInstallParameters runs only when validateData returns true.
		System.out.println("agents: " + (agents.validateData(wizard.getServices())
				&& agents.populateInstallParameters(wizard.getServices())));

		// Written before the util is built, so the value is already in the database when
		// validateData runs.
		db.setVariableValue("MS_AM_HOME", args[4]);
		PanelSetMSHomeDirUtil msHome = new PanelSetMSHomeDirUtil(step("SetMSHomeDir"));
		System.out.println("MS home: " + (msHome.validateData()
				&& msHome.populateInstallParameters(wizard.getServices())));

		// The step is kept so that the options context built later is bound to the same panel.
		WizardPanel temaStep = step("SetTEMAInfo");
		PanelSetTEMAInfo tema = new PanelSetTEMAInfo();
		tema.queryEnter(new ISQueryContext(wizard));
		tema.initializeUI(new ISDialogContext(wizard, frame, frame.getFrameInterior()));
		// Prints what the database holds after the panel's enter and UI setup, before the user's
		// values replace it.
		System.out.println("TEMA defaults: " + db.getVariableValue("TEMA_HOST") + ":" + db.getVariableValue("TEMA_PORT"));
		db.setVariableValue("TEMA_HOST", args[0]);
		db.setVariableValue("TEMA_PORT", args[1]);
		// A fresh query context is used for each exit, so each printed return value belongs to one
		// panel.
		ISDialogQueryContext exit = new ISDialogQueryContext(wizard, frame);
		tema.queryExit(exit);
		System.out.println("TEMA: " + exit.getReturnValue());

		step("SetTTASInfo");
		PanelSetTTASInfo ttas = new PanelSetTTASInfo();
		ttas.queryEnter(new ISQueryContext(wizard));
		ttas.initializeUI(new ISDialogContext(wizard, frame, frame.getFrameInterior()));
		System.out.println("TTAS defaults: " + db.getVariableValue("TTAS_HOST") + ":" + db.getVariableValue("TTAS_PORT"));
		db.setVariableValue("TTAS_HOST", args[2]);
		db.setVariableValue("TTAS_PORT", args[3]);
		exit = new ISDialogQueryContext(wizard, frame);
		ttas.queryExit(exit);
		System.out.println("TTAS: " + exit.getReturnValue());

		WizardPanel temaSummaryStep = step("TEMAInfoSummary");
		PanelTEMAInfoSummary temaSummary = new PanelTEMAInfoSummary();
		// The summary gets a container holding just the two labels it fills, under those control
		// names. The labels' text is read back after queryExit.
		ISPanel labels = labels("TME_HOST_LAB", "TME_PORT_LAB");
		temaSummary.queryEnter(new ISQueryContext(wizard));
		temaSummary.initializeUI(new ISDialogContext(wizard, frame, labels));
		temaSummary.queryExit(new ISDialogQueryContext(wizard, frame));
		System.out.println("TEMA summary: " + text(labels, "TME_HOST_LAB") + ":" + text(labels, "TME_PORT_LAB"));

		step("TTASInfoSummary");
		PanelTTASInfoSummary ttasSummary = new PanelTTASInfoSummary();
		labels = labels("TTAS_HOST_LAB", "TT_PORT_LAB");
		ttasSummary.queryEnter(new ISQueryContext(wizard));
		ttasSummary.initializeUI(new ISDialogContext(wizard, frame, labels));
		ttasSummary.queryExit(new ISDialogQueryContext(wizard, frame));
		System.out.println("TTAS summary: " + text(labels, "TTAS_HOST_LAB") + ":" + text(labels, "TT_PORT_LAB"));
		// The navigator's native component is a JList. Its model and selection are printed once
		// every step has been made current.
		JList steps = (JList) navigator.getNativeComponent();
		System.out.println("navigator: " + steps.getModel() + ", selected " + steps.getSelectedValue());

		// step returns the same panel it was given, so the cast to MessagePanel holds.
		MessagePanel message = (MessagePanel) step(new MessagePanel(), "Done");
		message.setDisplayText("The data collector will connect to TEMA $V(TEMA_HOST):$V(TEMA_PORT).");
		MessagePanelConsoleImpl console = new MessagePanelConsoleImpl();
		console.setPanel(message);
		// The first interact prints the display text, with its $V placeholders, through a
		// TTYDisplay on System.out.
		console.interact(new TTYDisplay(System.out));
		// The remote text is set through a static method. Once useRemote is true, the second
		// interact prints it instead of the display text.
		MessagePanel.setRemoteText("Text of the remote host: TTAS $V(TTAS_HOST):$V(TTAS_PORT).");
		message.setUseRemote(true);
		console.interact(new TTYDisplay(System.out));

		// Set to false before either panel generates its options entries.
		db.setVariableValue("RECOLLECT_TEMAINFO", "false");
		// Each options context is bound to the step of the panel that generates into it, which is
		// why temaStep and temaSummaryStep were kept.
		ISOptionsContext temaOptions = new ISOptionsContext(wizard, temaStep);
		tema.generateOptionsEntries(temaOptions);
		ISOptionsContext summaryOptions = new ISOptionsContext(wizard, temaSummaryStep);
		temaSummary.generateOptionsEntries(summaryOptions);
		// The TEMA entries are copied into a new Vector before the summary entries are appended.
		Vector entries = new Vector(temaOptions.getOptionEntries());
		entries.addAll(summaryOptions.getOptionEntries());
		for (int i = 0; i < entries.size(); i++) {
			OptionsTemplateEntry entry = (OptionsTemplateEntry) entries.get(i);
			// Each entry prints as a "###" line with its description, followed by its value.
			System.out.println("### " + entry.getDescription() + "\n" + entry.getValue());
		}
		String[] names = { "J2EE_SELECTED", "TEMA_SELECTED", "TTAS_SELECTED", "MS_AM_HOME", "TEMA_HOST", "TEMA_PORT",
				"TEMA_OFFLINE_ALLOW", "TTAS_HOST", "TTAS_PORT", "TTAS_OFFLINE_ALLOW", "RECOLLECT_TEMAINFO" };
		for (int i = 0; i < names.length; i++)
			System.out.println("$V(" + names[i] + ") = " + db.getVariableValue(names[i]));
		System.out.println("install parameters: " + InstallParameters.getDcInputsProperties());
		// Only the socket this run opened itself is closed; it is null when five arguments were
		// given.
		if (server != null)
			server.close();
	}

	/**
	 * Makes a plain WizardPanel the current step, for panels that need nothing more than a current
	 * bean.
	 */
	static WizardPanel step(String name) {
		return step(new WizardPanel(), name);
	}

	/**
	 * Attaches the panel to the shared wizard, names it and makes it the current bean, then
	 * returns the same object.
	 */
	static WizardPanel step(WizardPanel panel, String name) {
		panel.setWizard(wizard);
		panel.setName(name);
		wizard.setCurrentBean(panel);
		return panel;
	}

	/**
	 * Builds a container with one SwingFlowLabel under each given name.
	 */
	static ISPanel labels(String hostLabel, String portLabel) {
		ISPanel panel = new ISPanel();
		panel.addControl(hostLabel, new SwingFlowLabel());
		panel.addControl(portLabel, new SwingFlowLabel());
		return panel;
	}

	/**
	 * The cast holds only for controls that labels added.
	 */
	static String text(ISPanel panel, String label) {
		return ((SwingFlowLabel) panel.getControl(label)).getText();
	}
}
