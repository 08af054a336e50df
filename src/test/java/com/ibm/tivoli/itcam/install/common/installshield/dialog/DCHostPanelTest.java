/*
 * Tests the data collector host panel two ways: through its main window, finding controls by type
 * in the Swing tree, and through DCHostPanelSilent, which takes the same values through setters.
 * In both, queryExit checks the host and, when the firewall box is on, the four RMI port values,
 * then stores them. The silent tests read the results back from the wizard's ISDatabase. The
 * static hostField, set by the window test, lets portFields tell the port fields apart from the
 * host field.
 */
package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;
import com.ibm.tivoli.itcam.install.common.util.InetAddressUtil;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.service.ISDatabase;

public class DCHostPanelTest {

	@Before
	public void consoleMessages() {
		// Clears the shared parent component before each test, so no window left by an earlier
		// test is the parent of message boxes.
		InstallContext.setParentComponent(null);
	}

	/** main opens the window; the firewall box shows and hides the ports; queryExit copies and validates. */
	@Test(timeout = 30000)
	public void mainWindowListsHostsTogglesPortsAndExits() throws Exception {
		// Called before main and again at the end, bracketing this test's use of the panel's
		// static instance.
		DCHostPanel.destroyInstance();
		DCHostPanel.main(new String[0]);
		JFrame frame = null;
		// main can return before its window shows, so the test polls every 100 ms. The 30-second
		// timeout ends the loop if no matching frame ever appears.
		while (frame == null) {
			Thread.sleep(100);
			Frame[] frames = Frame.getFrames();
			for (int i = 0; i < frames.length; i++)
				if (frames[i].isShowing() && frames[i] instanceof JFrame
						&& ((JFrame) frames[i]).getContentPane() instanceof DCHostPanel)
					frame = (JFrame) frames[i];
		}
		final DCHostPanel panel = (DCHostPanel) frame.getContentPane();
		final boolean[] result = new boolean[1];
		final List visiblePorts = new ArrayList();
		// All Swing access runs on the event thread. An assertion failing inside makes
		// invokeAndWait throw InvocationTargetException, which fails the test. result and
		// visiblePorts are final holders that are read after the call returns.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A machine with no address but its name gets a text field instead of the combo.
				List combos = find(panel, JComboBox.class);
				// The first host entry is expected to be the qualified name of the local host.
				String host = InstallUtilities.determineQualifiedHostname(InstallUtilities.determineLocalHostName());
				if (combos.isEmpty()) {
					hostField = (JTextField) find(panel, JTextField.class).get(0);
					assertEquals(host, ((JTextField) hostField).getText());
				} else {
					JComboBox hosts = (JComboBox) combos.get(0);
					hostField = hosts;
					List items = new ArrayList();
					for (int i = 0; i < hosts.getItemCount(); i++)
						items.add(hosts.getItemAt(i));
					assertEquals(host, items.get(0));
					// Every local IP address must appear somewhere in the combo's items.
					Vector ips = InetAddressUtil.getLocalHostIPs();
					for (int i = 0; i < ips.size(); i++)
						assertTrue(items.contains(ips.get(i)));
				}

				JCheckBox firewall = (JCheckBox) find(panel, JCheckBox.class).get(0);
				// The firewall box starts unchecked, so no port field is showing.
				assertTrue(portFields(panel).isEmpty());
				firewall.doClick();
				// The port fields are captured while they are shown. The references stay usable
				// after the fields are hidden again.
				visiblePorts.addAll(portFields(panel));
				firewall.doClick();
				assertTrue(portFields(panel).isEmpty());
				// The third click leaves the box checked, so the ports are showing for queryExit.
				firewall.doClick();

				if (hostField instanceof JComboBox)
					((JComboBox) hostField).setSelectedItem("127.0.0.1");
				else
					((JTextField) hostField).setText("127.0.0.1");
				((JTextField) visiblePorts.get(0)).setText("5000");
				((JTextField) visiblePorts.get(1)).setText("5010");
				((JTextField) visiblePorts.get(2)).setText(" 5020 ");
				((JTextField) visiblePorts.get(3)).setText("5030");
				// Called on the event thread, because it reads the showing controls.
				result[0] = panel.queryExit(true, false);
			}
		});
		// Four port fields are expected, in screen order: RMI from, RMI to, collector RMI from,
		// collector RMI to, matching the holder getters below.
		assertEquals(4, visiblePorts.size());
		assertTrue(result[0]);
		// The values queryExit copied out of the window are read back from the silent holder's
		// instance.
		DCHostPanelSilent holder = DCHostPanelSilent.getInstance(null);
		assertEquals("127.0.0.1", holder.getDcHost());
		assertTrue(holder.isFirewallEnabled());
		assertEquals("5000", holder.getRmiFromPort());
		assertEquals("5010", holder.getRmiToPort());
		assertEquals("5020", holder.getCollectorRMIFromPort());
		assertEquals("5030", holder.getCollectorRMIToPort());
		frame.dispose();
		DCHostPanel.destroyInstance();
	}

	@Test
	public void queryExitRefusesBlankHostBadPortAndReversedRange() throws Exception {
		// A new Wizard gives this test an ISDatabase that starts empty.
		WizardBean bean = new WizardBean(new Wizard(), "refused");
		DCHostPanelSilent s = DCHostPanelSilent.getInstance(bean);
		s.setDcHost(" ");
		// A host made of a single space is refused.
		assertFalse(s.queryExit(true, true));

		s.setDcHost("127.0.0.1");
		s.setFirewallEnabled(true);
		// "abc" is not a number, so the exit is refused.
		setPorts(s, "5000", "5010", "abc", "5030");
		assertFalse(s.queryExit(true, true));

		// A range that starts above its end, 5011 to 5010, is refused; the collector range 5031 to
		// 5030 is checked the same way below.
		setPorts(s, "5011", "5010", "5020", "5030");
		assertFalse(s.queryExit(true, true));
		setPorts(s, "5000", "5010", "5031", "5030");
		assertFalse(s.queryExit(true, true));
		// None of the refused exits stored the bind IP.
		assertNull(bean.getWizard().getServices().getISDatabase().getVariableValue(DCHostPanel.BINDIP));
	}

	@Test
	public void queryExitStoresWizardVariables() throws Exception {
		WizardBean bean = new WizardBean(new Wizard(), "stored");
		ISDatabase db = bean.getWizard().getServices().getISDatabase();
		DCHostPanelSilent s = DCHostPanelSilent.getInstance(bean);
		s.setDcHost("127.0.0.1");
		// With the firewall off, these invalid port values are not checked, so the exit succeeds.
		setPorts(s, "x", "", "0", "1");
		assertTrue(s.queryExit(false, true));
		assertEquals("127.0.0.1", db.getVariableValue(DCHostPanel.BINDIP));
		assertEquals("127.0.0.1", db.getVariableValue(DCHostPanel.EXPORTIP));
		assertEquals("false", db.getVariableValue(DCHostPanel.FIREWALL_ENABLED));
		// The ports are not stored either while the firewall is off.
		assertNull(db.getVariableValue(DCHostPanel.PROBE_RMI_FROM_PORT));

		s.setFirewallEnabled(true);
		// A range whose start equals its end, 5000 to 5000, is accepted.
		setPorts(s, "5000", "5000", "5020", "5030");
		assertTrue(s.queryExit(true, false));
		// resolveString reads the same database variable through the $V syntax.
		assertEquals("true", bean.resolveString("$V(" + DCHostPanel.FIREWALL_ENABLED + ")"));
		assertEquals("5000", db.getVariableValue(DCHostPanel.PROBE_RMI_TO_PORT));
		assertEquals("5020", db.getVariableValue(DCHostPanel.PROBE_CONTROLLER_RMI_FROM_PORT));
		assertEquals("5030", db.getVariableValue(DCHostPanel.PROBE_CONTROLLER_RMI_TO_PORT));
	}

	private static void setPorts(DCHostPanelSilent s, String from, String to, String cFrom, String cTo) {
		s.setRmiFromPort(from);
		s.setRmiToPort(to);
		s.setCollectorRMIFromPort(cFrom);
		s.setCollectorRMIToPort(cTo);
	}

	/**
	 * Set only by the window test. Until then it is null, so portFields excludes no field by
	 * identity.
	 */
	private static Component hostField;

	/** The showing text fields outside the host field or combo: the port fields, in screen order. */
	private static List portFields(Container c) {
		List fields = find(c, JTextField.class);
		List ports = new ArrayList();
		for (int i = 0; i < fields.size(); i++) {
			Component f = (Component) fields.get(i);
			// A text field inside a JComboBox is the combo's editor, not a port, and isShowing
			// drops the port fields that are hidden.
			if (f.isShowing() && f != hostField && SwingUtilities.getAncestorOfClass(JComboBox.class, f) == null)
				ports.add(f);
		}
		return ports;
	}

	/**
	 * Walks depth-first, adding each child before its own descendants, so the result follows the
	 * components' order on screen. Every Swing component is a Container, so the whole tree is
	 * searched.
	 */
	static List find(Container c, Class type) {
		List found = new ArrayList();
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i]))
				found.add(children[i]);
			if (children[i] instanceof Container)
				found.addAll(find((Container) children[i], type));
		}
		return found;
	}
}
