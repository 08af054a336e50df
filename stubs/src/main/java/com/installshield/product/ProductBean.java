/*
 * Stand-in for the installer framework's ProductBean (com.installshield.product): a node of the
 * product tree with its id, display name, children and extended (per-platform) properties.
 */
package com.installshield.product;

import java.util.Hashtable;
import java.util.Vector;

public class ProductBean {

	private String beanId = "";
	private String displayName = "";
	private Vector children = new Vector();
	private Hashtable extendedProperties = new Hashtable();
	ProductBean parent;
	ProductTree tree;

	public String getBeanId() { return beanId; }
	public void setBeanId(String beanId) { this.beanId = beanId; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public Vector getChildren() { return children; }
	public void setChildren(Vector children) { this.children = children; }

	public Hashtable getExtendedProperties() {
		return extendedProperties;
	}

	public ProductBean getParent() {
		return parent;
	}

	public ProductTree getProductTree() {
		return tree;
	}

	public String toString() {
		return getDisplayName();
	}
}
