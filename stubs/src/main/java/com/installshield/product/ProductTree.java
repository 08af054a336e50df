/*
 * Stand-in for the installer framework's ProductTree (com.installshield.product): the root bean
 * and the parent/child links of its beans.
 */
package com.installshield.product;

import com.installshield.util.OperationRejectedException;

public class ProductTree {

	private ProductBean root;

	public ProductBean getRoot() {
		return root;
	}

	public void setRoot(ProductBean root) {
		this.root = root;
		link(root, null);
	}

	public int getChildCount(ProductBean bean) {
		return bean.getChildren().size();
	}

	public ProductBean getChild(ProductBean bean, int index) {
		return (ProductBean) bean.getChildren().get(index);
	}

	public void add(ProductBean parent, ProductBean bean) throws OperationRejectedException {
		if (parent == null || parent.tree != this)
			throw new OperationRejectedException("the parent of " + bean + " is not in the product tree");
		parent.getChildren().add(bean);
		link(bean, parent);
	}

	public void remove(ProductBean bean) throws OperationRejectedException {
		if (bean.tree != this || bean == root)
			throw new OperationRejectedException(bean + " cannot be removed from the product tree");
		bean.parent.getChildren().remove(bean);
		bean.parent = null;
		bean.tree = null;
	}

	private void link(ProductBean bean, ProductBean parent) {
		bean.parent = parent;
		bean.tree = this;
		for (int i = 0; i < bean.getChildren().size(); i++)
			link((ProductBean) bean.getChildren().get(i), bean);
	}
}
