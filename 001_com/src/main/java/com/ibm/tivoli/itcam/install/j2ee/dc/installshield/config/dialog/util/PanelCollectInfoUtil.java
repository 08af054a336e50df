/*
 * Holds only a no-argument constructor and a main method that builds one instance.
 */
package com.ibm.tivoli.itcam.install.j2ee.dc.installshield.config.dialog.util;

public class PanelCollectInfoUtil {

	public PanelCollectInfoUtil() {
		
	}

	public static void main(String[] args) {
		PanelCollectInfoUtil pCollectInfoUtil = new PanelCollectInfoUtil();

	}

}
