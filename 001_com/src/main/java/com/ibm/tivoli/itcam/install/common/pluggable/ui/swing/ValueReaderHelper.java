package com.ibm.tivoli.itcam.install.common.pluggable.ui.swing;

/**
 * Base of the classes a pluggable panel creates by name: reads its widgets by ref through the
 * adapter, the panel that created it. The adapter is set before the subclass constructor runs,
 * so constructors may already read widgets.
 */
public class ValueReaderHelper {

	/**
	 * The panel whose helper is being created, taken over by the constructor.
	 */
	private static PluggablePanel creatingPanel;

	protected PluggablePanel adapter;

	public ValueReaderHelper() {
		adapter = creatingPanel;
	}

	/**
	 * Creates an instance of the named class with the panel as its adapter.
	 */
	static synchronized Object create(String className, PluggablePanel panel) throws Exception {
		creatingPanel = panel;
		try {
			return Class.forName(className).newInstance();
		} finally {
			creatingPanel = null;
		}
	}

	/**
	 * @return the panel of the widget, or null when the panel has none with this ref
	 */
	public ComponentPanel getComponent(String ref) {
		return adapter.getComponent(ref);
	}

	/**
	 * @return the widget's text (a choice's selected value, a check box's "true" or "false"), or
	 *         null without the widget
	 */
	public String getText(String ref) {
		ComponentPanel component = getComponent(ref);
		return component == null ? null : component.getText();
	}

	/**
	 * @return the selected value of a choice, or null without the widget or a selection
	 */
	public String getSelectedValue(String ref) {
		ComponentPanel component = getComponent(ref);
		return component == null ? null : component.getSelectedValue();
	}

	public boolean isSelected(String ref) {
		ComponentPanel component = getComponent(ref);
		return component != null && component.isSelected();
	}
}
