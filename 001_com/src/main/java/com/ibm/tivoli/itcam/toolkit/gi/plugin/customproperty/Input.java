package com.ibm.tivoli.itcam.toolkit.gi.plugin.customproperty;

/**
 * A widget of a pluggable component's panel, named by the ref under which its value is stored.
 */
public interface Input {

	public String getRef();
}
