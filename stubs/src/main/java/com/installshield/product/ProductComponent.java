/*
 * Stand-in for the installer framework's ProductComponent (com.installshield.product): a component
 * with its remove option, sharing and required references.
 */
package com.installshield.product;

public class ProductComponent extends GenericSoftwareObject {

	private int removeOption;
	private boolean publiclyShareable;
	private SoftwareObjectReference[] required = new SoftwareObjectReference[0];

	public int getRemoveOption() { return removeOption; }
	public void setRemoveOption(int removeOption) { this.removeOption = removeOption; }
	public boolean isPubliclyShareable() { return publiclyShareable; }
	public SoftwareObjectReference[] getRequired() { return required; }

	public GenericSoftwareObject getParent() {
		return (GenericSoftwareObject) parent;
	}
}
