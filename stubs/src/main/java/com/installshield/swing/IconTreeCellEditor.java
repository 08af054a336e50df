/*
 * Stand-in for the installer framework's IconTreeCellEditor (com.installshield.swing): the tree
 * cell editor keeping the renderer's icons.
 */
package com.installshield.swing;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

public class IconTreeCellEditor extends DefaultTreeCellEditor {

	public IconTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
		super(tree, renderer);
	}
}
