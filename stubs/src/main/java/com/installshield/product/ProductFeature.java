/*
 * Stand-in for the installer framework's ProductFeature (com.installshield.product).
 */
package com.installshield.product;

public class ProductFeature extends GenericSoftwareObject {

	private boolean visible = true;

	public boolean isVisible() { return visible; }
}
