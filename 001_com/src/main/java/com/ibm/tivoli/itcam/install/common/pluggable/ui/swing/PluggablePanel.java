package com.ibm.tivoli.itcam.install.common.pluggable.ui.swing;

import com.ibm.tivoli.itcam.install.j2ee.common.InstallParameters;
import com.ibm.tivoli.itcam.install.j2ee.common.log.J2EElog;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.CheckBoxField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.Input;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The panel of a pluggable component: one ComponentPanel per widget it is given, the listeners
 * named for its widgets, and an optional IValueReader. It is the adapter of its listeners and
 * value reader. initializeUI builds the widgets, each starting from the saved install parameter
 * of its ref, else its default value; then creates each listener, calls its init() and
 * registers it on its widget. queryExit stores the value reader's values as install parameters,
 * or without a value reader each widget's value under its ref.
 */
public class PluggablePanel extends JPanel {

	private WizardBean bean;

	/**
	 * The widgets' descriptions, in their order on the panel.
	 */
	private List widgets = new ArrayList();

	/**
	 * ref and class name of each listener, in creation order.
	 */
	private List listenerClasses = new ArrayList();

	private String valueReaderClass;

	private Map components = new HashMap();

	/**
	 * ref to the listeners registered on the widget, registered again when it is replaced.
	 */
	private Map listeners = new HashMap();

	private IValueReader valueReader;

	public PluggablePanel(WizardBean bean) {
		this.bean = bean;
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	}

	public void addWidget(Input widget) {
		widgets.add(widget);
	}

	/**
	 * Names a listener class (a ListenerHelper that is an ActionListener or a DocumentListener)
	 * for the widget with the ref.
	 */
	public void addListener(String ref, String className) {
		listenerClasses.add(new String[] { ref, className });
	}

	public void setValueReader(String className) {
		valueReaderClass = className;
	}

	public void initializeUI() {
		String methodName = "initializeUI()";
		for (int i = 0; i < widgets.size(); i++) {
			BaseInputField widget = (BaseInputField) widgets.get(i);
			ComponentPanel component = createComponent(widget, startValue(widget));
			components.put(widget.getRef(), component);
			add(component);
		}
		try {
			if (valueReaderClass != null) {
				valueReader = (IValueReader) ValueReaderHelper.create(valueReaderClass, this);
			}
		} catch (Exception e) {
			J2EElog.writeTraceException(LogLevel.ERROR, this, methodName, "value reader " + valueReaderClass, e);
		}
		for (int i = 0; i < listenerClasses.size(); i++) {
			String[] names = (String[]) listenerClasses.get(i);
			J2EElog.writeTrace(LogLevel.DEBUG_MID, this, methodName, "listener " + names[1] + " on " + names[0]);
			try {
				ListenerHelper listener = (ListenerHelper) ValueReaderHelper.create(names[1], this);
				listener.init();
				List registered = (List) listeners.get(names[0]);
				if (registered == null) {
					registered = new ArrayList();
					listeners.put(names[0], registered);
				}
				registered.add(listener);
				ComponentPanel component = getComponent(names[0]);
				if (component != null) {
					component.addListener((EventListener) listener);
				}
			} catch (Exception e) {
				J2EElog.writeTraceException(LogLevel.ERROR, this, methodName, "listener " + names[1], e);
			}
		}
	}

	/**
	 * Stores the panel's values as install parameters.
	 * 
	 * @return true: the panel may be left
	 */
	public boolean queryExit() {
		Properties values;
		if (valueReader != null) {
			values = valueReader.getValues();
		} else {
			values = new Properties();
			for (int i = 0; i < widgets.size(); i++) {
				String ref = ((Input) widgets.get(i)).getRef();
				String value = getComponent(ref).getValue();
				if (value != null) {
					values.setProperty(ref, value);
				}
			}
		}
		J2EElog.writeTrace(LogLevel.DEBUG_MIN, this, "queryExit()", "stored: " + values);
		InstallParameters.getDcInputsProperties().putAll(values);
		return true;
	}

	public ComponentPanel getComponent(String ref) {
		return (ComponentPanel) components.get(ref);
	}

	public Input getWidget(String ref) {
		ComponentPanel component = getComponent(ref);
		return component == null ? null : component.getInput();
	}

	/**
	 * Puts the widget in place of the one with its ref, keeping that one's text and listeners.
	 */
	public void replaceWidget(Input widget) {
		ComponentPanel old = getComponent(widget.getRef());
		if (old == null) {
			return;
		}
		ComponentPanel component = createComponent((BaseInputField) widget, old.getText());
		int index = getComponentZOrder(old);
		remove(old);
		add(component, index);
		widgets.set(widgets.indexOf(old.getInput()), widget);
		components.put(widget.getRef(), component);
		List registered = (List) listeners.get(widget.getRef());
		for (int i = 0; registered != null && i < registered.size(); i++) {
			component.addListener((EventListener) registered.get(i));
		}
	}

	public void refresh() {
		revalidate();
		repaint();
	}

	public String resolveString(String text) {
		return bean == null ? text : bean.resolveString(text);
	}

	private ComponentPanel createComponent(BaseInputField widget, String value) {
		if (widget instanceof CheckBoxField) {
			return new CheckBoxWidgetPanel(widget, value);
		}
		return new ComponentPanel(widget, value);
	}

	private String startValue(BaseInputField widget) {
		String value = InstallParameters.getProperty(widget.getRef());
		if (value == null) {
			value = widget.getDefaultValue();
			if (widget.getUseDynamicValue()) {
				value = resolveString(value);
			}
		}
		return value;
	}
}
