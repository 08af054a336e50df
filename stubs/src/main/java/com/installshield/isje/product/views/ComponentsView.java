/*
 * Stand-in for the installer IDE's ComponentsView (com.installshield.isje.product.views): the list
 * of the current product project's components.
 */
package com.installshield.isje.product.views;

import com.installshield.isje.ISJE;
import com.installshield.isje.product.ProductProject;
import com.installshield.isje.project.ProjectSectionView;

import javax.swing.JList;

public class ComponentsView extends JList implements ProjectSectionView {

	public void refreshList() {
		setListData(ProductViewUtils.getAllComponents(
				((ProductProject) ISJE.getISJE().getCurrentProject()).getProductTree()));
	}
}
