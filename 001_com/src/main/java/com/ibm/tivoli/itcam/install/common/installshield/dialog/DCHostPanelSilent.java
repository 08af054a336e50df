package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.common.validate.SocketValidate;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;

/**
 * The values of DCHostPanel, one holder per wizard bean: the host name or IP, the firewall flag
 * and the probe and controller RMI port ranges. queryExit validates them and stores them as
 * wizard variables, so it also serves without the panel (silent mode).
 */
public class DCHostPanelSilent {

	private static final String messageBundle = "com.ibm.tivoli.transperf.install.InstallMessages";

	private static Map instances = new HashMap();

	private WizardBean bean = null;

	private String dcHost = "";

	private boolean firewallEnabled = false;

	private String rmiFromPort = "";

	private String rmiToPort = "";

	private String collectorRMIFromPort = "";

	private String collectorRMIToPort = "";

	/**
	 * @param bean the wizard bean, or null for a holder outside the wizard
	 */
	public static synchronized DCHostPanelSilent getInstance(WizardBean bean) {
		DCHostPanelSilent instance = (DCHostPanelSilent) instances.get(bean);
		if (instance == null) {
			instance = new DCHostPanelSilent(bean);
			instances.put(bean, instance);
		}
		return instance;
	}

	private DCHostPanelSilent(WizardBean bean) {
		this.bean = bean;
	}

	/**
	 * The host must not be blank; with the firewall on, each port must be valid and each range's
	 * from port not above its to port. A failure shows its message and returns false. Otherwise
	 * the values are stored as wizard variables (when there is a bean) and true is returned.
	 */
	public boolean queryExit(boolean msEnable, boolean temaEnable) {
		TMTPlog.writeTraceEntry(LogLevel.DEBUG_MIN, this, "queryExit", "msEnable:" + msEnable, "temaEnable: " + temaEnable);
		boolean result = validate();
		if (result && bean != null) {
			ISDBOper.setISproperty(bean, DCHostPanel.BINDIP, dcHost);
			ISDBOper.setISproperty(bean, DCHostPanel.EXPORTIP, dcHost);
			ISDBOper.setISproperty(bean, DCHostPanel.FIREWALL_ENABLED, firewallEnabled);
			if (firewallEnabled) {
				ISDBOper.setISproperty(bean, DCHostPanel.PROBE_RMI_FROM_PORT, rmiFromPort);
				ISDBOper.setISproperty(bean, DCHostPanel.PROBE_RMI_TO_PORT, rmiToPort);
				ISDBOper.setISproperty(bean, DCHostPanel.PROBE_CONTROLLER_RMI_FROM_PORT, collectorRMIFromPort);
				ISDBOper.setISproperty(bean, DCHostPanel.PROBE_CONTROLLER_RMI_TO_PORT, collectorRMIToPort);
			}
		}
		TMTPlog.writeTraceExit(LogLevel.DEBUG_MID, this, "queryExit", "" + result);
		return result;
	}

	private boolean validate() {
		ResourceBundle rBundle = ResourceBundle.getBundle(messageBundle);
		if (ValidateUtil.isBlankOrNull(dcHost)) {
			InstallUtilities.showErrorMsg(rBundle.getString("DCHostBlank"));
			return false;
		}
		if (!firewallEnabled)
			return true;
		SocketValidate sv = new SocketValidate();
		if (!sv.validatePort(rmiFromPort) || !sv.validatePort(rmiToPort)
				|| !sv.validatePort(collectorRMIFromPort) || !sv.validatePort(collectorRMIToPort))
			return false;
		if (!validateRange(rBundle, rBundle.getString("RMIPort"), rmiFromPort, rmiToPort))
			return false;
		return validateRange(rBundle, rBundle.getString("ControllerRMIPort"), collectorRMIFromPort, collectorRMIToPort);
	}

	private boolean validateRange(ResourceBundle rBundle, String name, String from, String to) {
		if (Integer.parseInt(from.trim()) > Integer.parseInt(to.trim())) {
			InstallUtilities.showErrorMsg(MessageFormat.format(rBundle.getString("PortRangeInvalid"),
					new Object[] { name, from.trim(), to.trim() }));
			return false;
		}
		return true;
	}

	public String getDcHost() {
		return dcHost;
	}

	public void setDcHost(String dcHost) {
		this.dcHost = dcHost;
	}

	public boolean isFirewallEnabled() {
		return firewallEnabled;
	}

	public void setFirewallEnabled(boolean firewallEnabled) {
		this.firewallEnabled = firewallEnabled;
	}

	public String getRmiFromPort() {
		return rmiFromPort;
	}

	public void setRmiFromPort(String rmiFromPort) {
		this.rmiFromPort = rmiFromPort;
	}

	public String getRmiToPort() {
		return rmiToPort;
	}

	public void setRmiToPort(String rmiToPort) {
		this.rmiToPort = rmiToPort;
	}

	public String getCollectorRMIFromPort() {
		return collectorRMIFromPort;
	}

	public void setCollectorRMIFromPort(String collectorRMIFromPort) {
		this.collectorRMIFromPort = collectorRMIFromPort;
	}

	public String getCollectorRMIToPort() {
		return collectorRMIToPort;
	}

	public void setCollectorRMIToPort(String collectorRMIToPort) {
		this.collectorRMIToPort = collectorRMIToPort;
	}
}
