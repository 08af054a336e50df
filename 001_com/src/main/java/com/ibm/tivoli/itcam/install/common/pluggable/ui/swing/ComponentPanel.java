/*
 * The constructor lays out a row: the label on the left at a fixed width, the widget from
 * createWidget in the centre and, for a BrowseInputField, a Browse button on the right, then calls
 * setText with the start value. Because createWidget runs inside this constructor, a subclass's
 * own fields are not set yet when it runs. getText, setText and getSelectedValue dispatch on the
 * widget's type, and for a choice they work on stored values, not the labels shown.
 */
package com.ibm.tivoli.itcam.install.common.pluggable.ui.swing;

import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BaseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.BrowseInputField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.ChoiceField;
import com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty.DescriptionField;
import com.installshield.util.LocalizedStringResolver;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * One labelled widget of a pluggable panel: a text field (with a Browse button for a
 * BrowseInputField), a choice, or a description that shows the CynMessages text of the key set
 * into it.
 */
public class ComponentPanel extends JPanel {

	private static final int LABEL_WIDTH = 220;

	private static ResourceBundle messages = ResourceBundle
			.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	protected BaseInputField input;

	protected JComponent widget;

	private JLabel label;

	private JButton browse;

	public ComponentPanel(BaseInputField input, String value) {
		super(new BorderLayout(5, 0));
		this.input = input;
		label = new JLabel(input.getLabel() == null ? "" : input.getLabel());
		// Only the width is fixed, keeping the label's own height, so the widgets of stacked rows
		// start at the same x position.
		label.setPreferredSize(new Dimension(LABEL_WIDTH, label.getPreferredSize().height));
		add(label, BorderLayout.WEST);
		widget = createWidget();
		add(widget, BorderLayout.CENTER);
		if (input instanceof BrowseInputField) {
			// The button text comes from the wizard resources with every '&' removed.
			browse = new JButton(LocalizedStringResolver.resolve(
					"com.installshield.wizard.i18n.WizardResources", "browseWithMn").replaceAll("&", ""));
			browse.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					browse();
				}
			});
			add(browse, BorderLayout.EAST);
		}
		// Runs last because it needs the widget; for a choice with no item matching the value, the
		// first item added stays selected.
		setText(value);
	}

	protected JComponent createWidget() {
		if (input instanceof ChoiceField) {
			JComboBox box = new JComboBox();
			ChoiceField choice = (ChoiceField) input;
			for (int i = 0; i < choice.getValues().size(); i++) {
				// Values and labels are paired by index, so the labels list must be at least as
				// long as the values list.
				box.addItem(new Choice((String) choice.getValues().get(i), (String) choice.getLabels().get(i)));
			}
			return box;
		}
		if (input instanceof DescriptionField) {
			JTextArea area = new JTextArea(2, 30);
			area.setEditable(false);
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
			area.setOpaque(false);
			return area;
		}
		JTextField field = new JTextField();
		// The column count is applied only when the flag is on and the width is positive;
		// otherwise the field keeps JTextField's default sizing.
		if (input.getUseWidthValue() && input.getWidth() > 0) {
			field.setColumns(input.getWidth());
		}
		return field;
	}

	public BaseInputField getInput() {
		return input;
	}

	public JComponent getField() {
		return widget;
	}

	public String getText() {
		if (widget instanceof JComboBox) {
			return getSelectedValue();
		}
		return ((JTextComponent) widget).getText();
	}

	/**
	 * Sets a text field's text, selects a choice's value, or shows a message key's text.
	 */
	public void setText(String text) {
		if (widget instanceof JComboBox) {
			JComboBox box = (JComboBox) widget;
			for (int i = 0; i < box.getItemCount(); i++) {
				// There is no break, so with duplicate values the last match is selected; no
				// match, null included, leaves the selection as it was.
				if (((Choice) box.getItemAt(i)).value.equals(text)) {
					box.setSelectedIndex(i);
				}
			}
		} else if (input instanceof DescriptionField && text != null) {
			// The text is taken as a CynMessages key, and when the key is missing the text is
			// shown as it is. Null text falls through to the last branch, which empties the area.
			try {
				((JTextComponent) widget).setText(messages.getString(text));
			} catch (MissingResourceException e) {
				((JTextComponent) widget).setText(text);
			}
		} else {
			((JTextComponent) widget).setText(text);
		}
	}

	public String getSelectedValue() {
		if (widget instanceof JComboBox) {
			Choice choice = (Choice) ((JComboBox) widget).getSelectedItem();
			return choice == null ? null : choice.value;
		}
		return getText();
	}

	public boolean isSelected() {
		return false;
	}

	/**
	 * @return the value stored under the widget's ref, or null for none
	 */
	public String getValue() {
		// Descriptions give null, so PluggablePanel.queryExit, which skips null values, stores
		// nothing for them.
		return input instanceof DescriptionField ? null : getText();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		label.setEnabled(enabled);
		widget.setEnabled(enabled);
		if (browse != null) {
			browse.setEnabled(enabled);
		}
	}

	/**
	 * Registers a listener on the widget: as a DocumentListener on a text field's document, as
	 * an ActionListener on the field, choice or check box.
	 */
	public void addListener(EventListener listener) {
		// The document branch wins: a listener that is both kinds is added to a text field only as
		// a DocumentListener. A listener that fits no branch is ignored.
		if (listener instanceof DocumentListener && widget instanceof JTextComponent) {
			((JTextComponent) widget).getDocument().addDocumentListener((DocumentListener) listener);
		} else if (listener instanceof ActionListener) {
			if (widget instanceof JTextField) {
				((JTextField) widget).addActionListener((ActionListener) listener);
			} else if (widget instanceof JComboBox) {
				((JComboBox) widget).addActionListener((ActionListener) listener);
			} else if (widget instanceof AbstractButton) {
				((AbstractButton) widget).addActionListener((ActionListener) listener);
			}
		}
	}

	public Dimension getMaximumSize() {
		// Height is capped at the preferred height, so a vertical BoxLayout stretches rows only in
		// width.
		return new Dimension(Integer.MAX_VALUE, getPreferredSize().height);
	}

	private void browse() {
		// The chooser starts at the current text taken as a path; an approved choice replaces the
		// text through setText, which fires any DocumentListeners.
		JFileChooser chooser = new JFileChooser(getText());
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			setText(chooser.getSelectedFile().getAbsolutePath());
		}
	}

	/**
	 * An entry of a choice: its value, shown by its label.
	 */
	private static class Choice {

		String value;

		String label;

		Choice(String value, String label) {
			this.value = value;
			this.label = label;
		}

		/**
		 * The combo box shows the label while getSelectedValue returns the value.
		 */
		public String toString() {
			return label;
		}
	}
}
