/*
 * Stand-in for the installer IDE's ProductViewUtils (com.installshield.isje.product.views): all
 * components of a product tree, in tree order.
 */
package com.installshield.isje.product.views;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductTree;

import java.util.Vector;

public class ProductViewUtils {

	public static ProductComponent[] getAllComponents(ProductTree tree) {
		Vector components = new Vector();
		collect(tree.getRoot(), components);
		return (ProductComponent[]) components.toArray(new ProductComponent[0]);
	}

	private static void collect(ProductBean bean, Vector components) {
		if (bean instanceof ProductComponent)
			components.add(bean);
		for (int i = 0; i < bean.getChildren().size(); i++)
			collect((ProductBean) bean.getChildren().get(i), components);
	}
}
