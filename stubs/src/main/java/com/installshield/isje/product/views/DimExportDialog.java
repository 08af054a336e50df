/*
 * Stand-in for the installer IDE's DimExportDialog (com.installshield.isje.product.views): the
 * modal dialog asking for the DIM's name, path, version, author and company, whether to make one
 * DIM for all selected components ("create multiple", offered only where setMultiple(true) left
 * it) and whether to overwrite, with Ok and Cancel.
 */
package com.installshield.isje.product.views;

import com.installshield.isje.UI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DimExportDialog extends JDialog implements ActionListener {

	JTextField nameText = new JTextField(30);
	JTextField pathText = new JTextField(30);
	JTextField versionText = new JTextField(30);
	JTextField authorText = new JTextField(30);
	JTextField companyText = new JTextField(30);
	private JCheckBox multipleBox = new JCheckBox("Create one DIM for all selected components");
	private JCheckBox overwriteBox = new JCheckBox("Overwrite an existing DIM file");
	private JButton ok = new JButton("Ok");
	private JButton cancel = new JButton("Cancel");
	private boolean okSelected = false;

	public DimExportDialog(String title) {
		super(UI.getUI(), title, true);
		JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
		String[] labels = {"Name", "Path", "Version", "Author", "Company"};
		JTextField[] texts = {nameText, pathText, versionText, authorText, companyText};
		for (int i = 0; i < labels.length; i++) {
			fields.add(new JLabel(labels[i]));
			fields.add(texts[i]);
		}
		fields.add(multipleBox);
		fields.add(overwriteBox);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		ok.addActionListener(this);
		cancel.addActionListener(this);
		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
	}

	public void actionPerformed(ActionEvent e) {
		// One DIM for all is written to the file at path and name; an existing one is replaced
		// only when overwrite is ticked.
		if (e.getSource() == ok && isCreateMultiple() && !isOverwrite()
				&& new File(getPathTxt() + File.separatorChar + getNameTxt()).exists()) {
			JOptionPane.showMessageDialog(this, getNameTxt() + " exists: tick the overwrite choice or give another name.");
			return;
		}
		okSelected = e.getSource() == ok;
		setVisible(false);
	}

	public void setComponentCount(int count) { }
	public String getNameTxt() { return nameText.getText(); }
	public void setNameTxt(String text) { nameText.setText(text); }
	public String getPathTxt() { return pathText.getText(); }
	public void setPathTxt(String text) { pathText.setText(text); }
	public String getVersionTxt() { return versionText.getText(); }
	public void setVersionTxt(String text) { versionText.setText(text); }
	public String getAuthorTxt() { return authorText.getText(); }
	public void setAuthorTxt(String text) { authorText.setText(text); }
	public String getCompanyTxt() { return companyText.getText(); }
	public void setCompanyTxt(String text) { companyText.setText(text); }

	public void setMultiple(boolean offered) {
		multipleBox.setVisible(offered);
	}

	public boolean isCreateMultiple() {
		return multipleBox.isVisible() && multipleBox.isSelected();
	}

	public boolean isOverwrite() { return overwriteBox.isSelected(); }
	public void setOverwrite(boolean overwrite) { overwriteBox.setSelected(overwrite); }

	public boolean isOkSelected() {
		return okSelected;
	}
}
