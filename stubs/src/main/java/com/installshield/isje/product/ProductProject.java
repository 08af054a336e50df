/*
 * Stand-in for the installer IDE's ProductProject (com.installshield.isje.product): a wizard
 * project with a product tree.
 */
package com.installshield.isje.product;

import com.installshield.isje.wizard.BaseWizardProject;
import com.installshield.product.ProductTree;

public class ProductProject extends BaseWizardProject {

	private ProductTree productTree = new ProductTree();

	public ProductTree getProductTree() {
		return productTree;
	}
}
