/*
 * Exercises PluggablePanel once for each of five server setups. Each round first calls start,
 * which empties the shared install parameters and seeds them with answers of earlier panels. It
 * then builds a panel on a new wizard bean, adds widgets, and registers listener class names by
 * widget ref, before handing the panel to show. show builds and displays the panel on the Swing
 * event thread, waits, calls queryExit, disposes of the window and prints every stored parameter
 * sorted by key. Since InstallParameters is one static store, each round's printout also holds the
 * values that start seeded.
 */
package examples;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.PluggablePanel;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BrowseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.CheckBoxField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.ChoiceField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.DescriptionField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.InputField;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;

/**
 * Does the wizard's part for the pluggable panel: for each server type it sets the answers of
 * earlier panels, builds the panel with the widgets and listeners of that type, shows it for a
 * moment, leaves it and prints the install parameters then stored.
 * Run under a display: java -cp target/classes examples.PluggablePanelExample
 */
public class PluggablePanelExample {

	/**
	 * Package prefix of every listener and value reader; each registration appends a subpackage
	 * and class name to it.
	 */
	private static final String LISTENERS =
		"com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener.";

	public static void main(String[] args) throws Exception {
		// One wizard serves every round; WL_MANAGED is set to TRUE in its database before any
		// panel is built.
		Wizard wizard = new Wizard();
		wizard.getServices().getISDatabase().setVariableValue("WL_MANAGED", "TRUE");

		// answers holds key and value pairs; here INSTALL_TYPE starts as 2, the second choice
		// added to the type field below.
		start("NetWeaver: local central instance", new String[] { "INSTALL_TYPE", "2" });
		PluggablePanel p = new PluggablePanel(new WizardBean(wizard, "netweaver"));
		ChoiceField type = new ChoiceField("Installation type", "INSTALL_TYPE");
		type.addChoice("1", "Central instance in the server home");
		type.addChoice("2", "Central instance on this computer");
		type.addChoice("3", "Central instance on another computer");
		p.addWidget(type);
		p.addWidget(new DescriptionField("", "INSTALL_TYPE_DESC"));
		// field sets the default and returns the same widget, so it can be added in one
		// expression.
		p.addWidget(field(new InputField("Server version", "SERVER_VERSION"), "7.0"));
		p.addWidget(field(new BrowseInputField("Java home", "JAVA_HOME"), "/opt/java"));
		p.addWidget(field(new BrowseInputField("Server home", "SERVER_HOME"), "/usr/sap/S01"));
		p.addWidget(field(new InputField("Central instance home", "CENTRAL_INSTANCE_HOME"), "/usr/sap/C01"));
		// This field gets no default value, unlike the ones above it.
		p.addWidget(new InputField("Central instance network home", "CENTRAL_INSTANCE_NETWORK_HOME"));
		// Each listener is named by the ref of a widget added above and by a class name string
		// built from LISTENERS.
		p.addListener("INSTALL_TYPE", LISTENERS + "netweaver.HostListener");
		p.addListener("SERVER_HOME", LISTENERS + "netweaver.ServerHomeListener");
		p.addListener("CENTRAL_INSTANCE_HOME", LISTENERS + "netweaver.CenterInstanceHomeListener");
		p.setValueReader(LISTENERS + "netweaver.ValueReader");
		show(p);

		// Only the version answer is seeded; the panel's single field has no default of its own.
		start("Sun Java System Application Server 7", new String[] { "SERVER_VERSION", "7" });
		p = new PluggablePanel(new WizardBean(wizard, "sjsas"));
		p.addWidget(new InputField("Server version", "SERVER_VERSION"));
		p.addListener("SERVER_VERSION", LISTENERS + "sjsas.AdminPortListener");
		show(p);

		// FILE_SEP and INTERP stand for earlier answers on Linux; the next round seeds a Windows
		// interpreter with the same slash separator.
		start("Tomcat on Linux", new String[] { "SERVER_HOME", "/opt/tomcat/", "FILE_SEP", "/",
			"INTERP", "linux-ix86" });
		p = new PluggablePanel(new WizardBean(wizard, "tomcat"));
		p.addWidget(new CheckBoxField("Start with the service wrapper", "IS_USING_WRAPPER"));
		p.addWidget(new BrowseInputField("Startup file", "STARTUP_FILE"));
		p.addWidget(new BrowseInputField("Wrapper configuration file", "WRAPPER_CONFIG_FILE"));
		p.addWidget(new BrowseInputField("Wrapper startup file", "WRAPPER_STARTUP_FILE"));
		p.addListener("STARTUP_FILE", LISTENERS + "tomcat.ScriptFileListener");
		p.addListener("IS_USING_WRAPPER", LISTENERS + "tomcat.UsingWrapperListener");
		show(p);

		start("WAS CE on Windows", new String[] { "SERVER_HOME", "/opt/wasce", "FILE_SEP", "/",
			"INTERP", "w32-ix86" });
		p = new PluggablePanel(new WizardBean(wizard, "wasce"));
		p.addWidget(new BrowseInputField("Start script", "WASCESTARTSH"));
		p.addListener("WASCESTARTSH", LISTENERS + "wasce.ScriptFileListener");
		show(p);

		// WLJNDI_TYPE starts as t3s_oneway, one of the three choice values below, and
		// IS_WINSVC_ENABLED as true, the ref of a check box below.
		start("WebLogic, managed domain, one-way SSL", new String[] { "WLJNDI_TYPE", "t3s_oneway",
			"IS_WINSVC_ENABLED", "true" });
		p = new PluggablePanel(new WizardBean(wizard, "weblogic"));
		ChoiceField jndi = new ChoiceField("JNDI connection type", "WLJNDI_TYPE");
		jndi.addChoice("t3", "t3");
		jndi.addChoice("t3s_oneway", "t3s, one-way SSL");
		jndi.addChoice("t3s_twoway", "t3s, two-way SSL");
		p.addWidget(jndi);
		p.addWidget(new BrowseInputField("Trusted CA keystore", "WL_SSL_TRUST_CA_KEYSTORE"));
		p.addWidget(new InputField("Certificate types", "WL_SSL_CERT_TYPES"));
		p.addWidget(new InputField("Certificate files", "WL_SSL_CERT_FILES"));
		p.addWidget(new InputField("Key password", "WL_SSL_KEY_PSWD"));
		p.addWidget(new CheckBoxField("Redirect standard output", "WL_STDOUT"));
		p.addWidget(new CheckBoxField("Use a custom start script", "CUSTOM_SCRIPT_ENABLED"));
		p.addWidget(field(new BrowseInputField("Start script", "WL_STARTSH"), "/bea/domains/base/startWebLogic.sh"));
		p.addWidget(new CheckBoxField("Run as a Windows service", "IS_WINSVC_ENABLED"));
		p.addWidget(field(new InputField("Windows service name", "BEA_WIN_SVCNAME"), "beasvc base_AdminServer"));
		p.addListener("WLJNDI_TYPE", LISTENERS + "weblogic.SSLConnectionListener");
		p.addListener("CUSTOM_SCRIPT_ENABLED", LISTENERS + "weblogic.ScriptListener");
		p.addListener("IS_WINSVC_ENABLED", LISTENERS + "weblogic.WinSrvListener");
		show(p);
		// System.exit ends the JVM even if the Swing event thread is still alive after the frames
		// are disposed.
		System.exit(0);
	}

	/**
	 * Returns the same object with its default set; the BaseInputField return type is one that
	 * addWidget accepts directly.
	 */
	private static BaseInputField field(BaseInputField field, String defaultValue) {
		field.setDefaultValue(defaultValue);
		return field;
	}

	/** Starts a group with the answers of earlier panels as install parameters. */
	private static void start(String title, String[] answers) {
		System.out.println("== " + title);
		// Clearing first keeps values stored in the previous round out of this one.
		InstallParameters.getDcInputsProperties().clear();
		// Pairs are read two at a time, so answers needs an even length; with an odd count,
		// answers[i + 1] is out of bounds for the last key.
		for (int i = 0; i < answers.length; i += 2)
			InstallParameters.setProperty(answers[i], answers[i + 1]);
	}

	/** Shows the panel in a window for a moment, then leaves it and prints what is stored. */
	private static void show(final PluggablePanel panel) throws Exception {
		// Final so both Runnables can use it.
		final JFrame frame = new JFrame("Pluggable panel");
		// initializeUI runs on the event thread before the panel is added to the frame and shown.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				panel.initializeUI();
				frame.getContentPane().add(panel);
				frame.setSize(700, 420);
				frame.setVisible(true);
			}
		});
		// The panel stays up about 1.5 seconds; main sleeps off the event thread, so the window
		// can paint meanwhile.
		Thread.sleep(1500);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// queryExit runs on the event thread before the window is disposed, and the
				// parameters are read only after invokeAndWait returns.
				panel.queryExit();
				frame.dispose();
			}
		});
		Properties stored = InstallParameters.getDcInputsProperties();
		// Keys are copied into a list and sorted, so the printout's order does not depend on the
		// Properties hash order.
		List keys = new ArrayList(stored.keySet());
		Collections.sort(keys);
		for (int i = 0; i < keys.size(); i++)
			System.out.println("  " + keys.get(i) + "=" + stored.get(keys.get(i)));
	}
}
