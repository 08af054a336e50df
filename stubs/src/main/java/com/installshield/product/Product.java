/*
 * Stand-in for the installer framework's Product (com.installshield.product): the root of the
 * product tree with vendor details.
 */
package com.installshield.product;

public class Product extends GenericSoftwareObject {

	private String vendor = "";
	private String vendorWebsite = "";

	public String getVendor() { return vendor; }
	public void setVendor(String vendor) { this.vendor = vendor; }
	public String getVendorWebsite() { return vendorWebsite; }
	public void setVendorWebsite(String vendorWebsite) { this.vendorWebsite = vendorWebsite; }

	public String getConditionOperator() {
		return getConditionSet().getOperator();
	}
}
