package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

/**
 * The description of a labelled widget: its ref, label, default value and display settings.
 * With useDynamicValue the default value is resolved as a wizard string ($V(NAME)); with
 * useWidthValue the field is width columns wide.
 */
public abstract class BaseInputField implements Input {

	private String label;

	private String ref;

	private String defaultValue;

	private boolean useDynamicValue;

	private boolean useWidthValue;

	private String validationType;

	private int width;

	public BaseInputField(String label, String ref) {
		this.label = label;
		this.ref = ref;
	}

	public String getLabel() {
		return label;
	}

	public String getRef() {
		return ref;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean getUseDynamicValue() {
		return useDynamicValue;
	}

	public void setUseDynamicValue(boolean useDynamicValue) {
		this.useDynamicValue = useDynamicValue;
	}

	public boolean getUseWidthValue() {
		return useWidthValue;
	}

	public void setUseWidthValue(boolean useWidthValue) {
		this.useWidthValue = useWidthValue;
	}

	public String getValidationType() {
		return validationType;
	}

	public void setValidationType(String validationType) {
		this.validationType = validationType;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
