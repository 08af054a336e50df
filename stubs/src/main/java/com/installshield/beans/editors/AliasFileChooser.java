/*
 * Stand-in for the installer IDE's AliasFileChooser (com.installshield.beans.editors): a file
 * chooser that answers the chosen file as text.
 */
package com.installshield.beans.editors;

import com.installshield.isje.AliasRepository;

import javax.swing.JFileChooser;

public class AliasFileChooser extends JFileChooser {

	public AliasFileChooser(AliasRepository repository) {
	}

	public String getSelectedFileAsString() {
		return getSelectedFile() == null ? null : getSelectedFile().getAbsolutePath();
	}
}
