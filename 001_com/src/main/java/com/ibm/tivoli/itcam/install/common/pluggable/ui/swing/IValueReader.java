package com.ibm.tivoli.itcam.install.common.pluggable.ui.swing;

import java.util.Properties;

/**
 * Reads the values a pluggable panel stores as install parameters when it is left.
 */
public interface IValueReader {

	public Properties getValues();
}
