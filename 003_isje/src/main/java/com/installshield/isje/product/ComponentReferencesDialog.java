/*
 * Multi-selection variant of the component reference dialog. It sets up the inherited tree so that
 * several nodes, adjacent or not, can be selected, and maps the selected tree paths back to
 * product beans. getSelectedComponents builds on getSelectedBeans, and each selection change asks
 * the base class to refresh its buttons.
 */
package com.installshield.isje.product;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.swing.IconTreeCellEditor;

import java.awt.Frame;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class ComponentReferencesDialog extends ComponentReferenceDialog {

    public ComponentReferencesDialog(Frame f) {
        super(f);
    }

    protected void initializeTree() {
         // The editor on the next line is built from this renderer, so it must be set first; the
         // cast needs it to be a DefaultTreeCellRenderer.
         tree.setCellRenderer(new ComponentReferenceDialog.ComponentCellRenderer());
         tree.setCellEditor(new IconTreeCellEditor(tree, (DefaultTreeCellRenderer)tree.getCellRenderer()));
		 tree.getSelectionModel().setSelectionMode(tree.getSelectionModel().DISCONTIGUOUS_TREE_SELECTION);
    }
	
	public ProductComponent[] getSelectedComponents() {
		ProductComponent[] components = null;
		
		ProductBean[] beans = getSelectedBeans();
		// One slot per selected bean; a bean that is not a ProductComponent leaves null in its
		// slot, so callers must skip nulls.
		components = new ProductComponent[beans.length];
		for (int i = 0; i<beans.length; i++) {
			if (beans[i] instanceof ProductComponent) {
				components[i] = (ProductComponent)beans[i];
			}
		}
		
		return components;
	}

	public ProductBean[] getSelectedBeans() {
		// get the selected nodes
		TreePath[] paths = tree.getSelectionPaths();
		// Slot i holds the bean of selection path i, read from the ProductBeanNode at the end of
		// that path.
		ProductBean[] beans = new ProductBean[paths.length];
        ProductBeanNode node;

		for (int i = 0; i<paths.length; i++) {
			if (paths[i] != null) {
				node = (ProductBeanNode)paths[i].getLastPathComponent();
				beans[i] = node.bean;
			}
		}
		return beans;
	}
    
	public void valueChanged(TreeSelectionEvent e) {
		super.refreshButtons();
	}
		


}
