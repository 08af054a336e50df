/*
 * Stand-in for the installer IDE's ProductBeanNode (com.installshield.isje.product): a tree node
 * showing one product bean.
 */
package com.installshield.isje.product;

import com.installshield.product.ProductBean;

import javax.swing.tree.DefaultMutableTreeNode;

public class ProductBeanNode extends DefaultMutableTreeNode {

	public ProductBean bean;

	public ProductBeanNode(ProductBean bean) {
		super(bean);
		this.bean = bean;
	}
}
