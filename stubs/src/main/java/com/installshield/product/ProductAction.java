/*
 * Stand-in for the installer framework's ProductAction (com.installshield.product): a bean that
 * acts at install time, below a component.
 */
package com.installshield.product;

public class ProductAction extends ProductBean {

	public ProductComponent getParentComponent() {
		ProductBean bean = getParent();
		while (bean != null && !(bean instanceof ProductComponent))
			bean = bean.getParent();
		return (ProductComponent) bean;
	}
}
