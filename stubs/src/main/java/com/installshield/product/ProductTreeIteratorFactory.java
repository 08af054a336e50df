/*
 * Stand-in for the installer framework's ProductTreeIteratorFactory (com.installshield.product):
 * an iterator over the direct children of a bean.
 */
package com.installshield.product;

public class ProductTreeIteratorFactory {

	public static ProductTreeIterator createChildIterator(final ProductBean parent) {
		return new ProductTreeIterator() {
			public ProductBean begin() {
				return parent;
			}

			public ProductBean end() {
				return null;
			}

			public ProductBean getNext(ProductBean bean) {
				int next = bean == parent ? 0 : parent.getChildren().indexOf(bean) + 1;
				return next < parent.getChildren().size() ? (ProductBean) parent.getChildren().get(next) : end();
			}
		};
	}
}
