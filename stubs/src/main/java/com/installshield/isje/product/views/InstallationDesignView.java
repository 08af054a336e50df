/*
 * Stand-in for the installer IDE's InstallationDesignView (com.installshield.isje.product.views):
 * the current product tree, rebuilt when the view is activated.
 */
package com.installshield.isje.product.views;

import com.installshield.isje.ISJE;
import com.installshield.isje.product.ProductProject;
import com.installshield.isje.project.ProjectSectionView;
import com.installshield.product.ProductBean;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class InstallationDesignView extends JTree implements ProjectSectionView {

	public void activated(ProjectSectionView previous) {
		ProductBean root = ((ProductProject) ISJE.getISJE().getCurrentProject()).getProductTree().getRoot();
		setModel(new DefaultTreeModel(createNode(root)));
	}

	public void deactivated(ProjectSectionView next) {
		setModel(new DefaultTreeModel(null));
	}

	private DefaultMutableTreeNode createNode(ProductBean bean) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(bean);
		for (int i = 0; i < bean.getChildren().size(); i++)
			node.add(createNode((ProductBean) bean.getChildren().get(i)));
		return node;
	}
}
