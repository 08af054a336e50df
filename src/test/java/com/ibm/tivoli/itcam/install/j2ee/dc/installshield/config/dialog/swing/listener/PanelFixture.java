/*
 * Test base class that builds a PluggablePanel on a fresh WizardBean, the same way the wizard
 * does. Subclasses call newPanel, add fields and listeners by reference name, and then call
 * panel.initializeUI. The helpers then read and drive the components through panel.getComponent.
 * The @Before hook clears the static InstallParameters, so values stored with save in one test do
 * not seed the next one.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.swing.listener;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Before;

import com.ibm.tivoli.itcam.install.common.pluggable.ui.swing.PluggablePanel;
import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.CheckBoxField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.ChoiceField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.InputField;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;

/** Builds a pluggable panel the way the wizard does and drives its widgets. */
public abstract class PanelFixture {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own wizard and ISDatabase.
	 */
	protected Wizard wizard = new Wizard();

	protected PluggablePanel panel;

	@Before
	public void clearParameters() {
		InstallParameters.getDcInputsProperties().clear();
	}

	protected static void save(String ref, String value) {
		InstallParameters.setProperty(ref, value);
	}

	protected void newPanel() {
		// Replaces any earlier panel, so a test can rebuild from the parameters saved by the
		// previous build.
		panel = new PluggablePanel(new WizardBean(wizard, "panel"));
	}

	protected void add(BaseInputField widget) {
		panel.addWidget(widget);
	}

	protected void text(String ref) {
		// The reference name serves as both the label and the reference.
		add(new InputField(ref, ref));
	}

	protected void check(String ref) {
		add(new CheckBoxField(ref, ref));
	}

	protected void choice(String ref, String[] values) {
		ChoiceField choice = new ChoiceField(ref, ref);
		for (int i = 0; i < values.length; i++)
			choice.addChoice(values[i], "label " + values[i]);
		add(choice);
	}

	protected void listen(String ref, Class listener) {
		// Registers the listener by class name rather than by instance.
		panel.addListener(ref, listener.getName());
	}

	/** Types into a text field or selects a choice's value. */
	protected void set(String ref, String value) {
		panel.getComponent(ref).setText(value);
	}

	protected String get(String ref) {
		return panel.getComponent(ref).getText();
	}

	protected boolean visible(String ref) {
		return panel.getComponent(ref).isVisible();
	}

	protected boolean enabled(String ref) {
		return panel.getComponent(ref).isEnabled();
	}

	/**
	 * The component must wrap an AbstractButton such as a checkbox; doClick toggles it and fires
	 * its action listeners as a real click would.
	 */
	protected void click(String ref) {
		((AbstractButton) panel.getComponent(ref).getField()).doClick();
	}

	/** Presses Enter in a text field. */
	protected void enter(String ref) {
		((JTextField) panel.getComponent(ref).getField()).postActionEvent();
	}
}
