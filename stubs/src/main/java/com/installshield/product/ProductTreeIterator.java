/*
 * Stand-in for the installer framework's ProductTreeIterator (com.installshield.product): for (b =
 * it.getNext(it.begin()); b != it.end(); b = it.getNext(b)).
 */
package com.installshield.product;

public interface ProductTreeIterator {

	ProductBean begin();

	ProductBean end();

	ProductBean getNext(ProductBean bean);
}
