package com.ibm.tivoli.itcam.install.common.pluggable.ui.swing;

import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.Input;

/**
 * Base of a pluggable panel's listeners: reads and changes the panel's widgets by ref. Calls on
 * a ref the panel does not have do nothing. The panel calls init() once after creating the
 * listener and before registering it on its widget.
 */
public class ListenerHelper extends ValueReaderHelper {

	public void init() {
	}

	public void setText(String ref, String text) {
		ComponentPanel component = getComponent(ref);
		if (component != null) {
			component.setText(text);
		}
	}

	public void setVisible(String ref, boolean visible) {
		ComponentPanel component = getComponent(ref);
		if (component != null) {
			component.setVisible(visible);
		}
	}

	public void setEnabled(String ref, boolean enabled) {
		ComponentPanel component = getComponent(ref);
		if (component != null) {
			component.setEnabled(enabled);
		}
	}

	/**
	 * @return the description of the widget, or null without it
	 */
	public Input getWidget(String ref) {
		return adapter.getWidget(ref);
	}

	/**
	 * Resolves wizard variables ($V(NAME)) in the text.
	 */
	public String resolveString(String text) {
		return adapter.resolveString(text);
	}
}
