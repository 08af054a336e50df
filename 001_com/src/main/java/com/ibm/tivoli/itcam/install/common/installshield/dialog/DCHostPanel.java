/*
 * Builds a Swing panel where the user picks the host address to bind to and, when a firewall
 * checkbox is ticked, enters two RMI port ranges. The values are held in a shared
 * DCHostPanelSilent object, not in the panel. Construction seeds that object from wizard variables
 * and stored properties, falls back to the local qualified host name, and then builds widgets from
 * it. itemStateChanged rebuilds the grid so the port rows appear or vanish, and queryExit copies
 * the widget values back into the object before handing the exit check to it. getInstance keeps
 * one panel per process until destroyInstance clears it.
 */
package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import com.ibm.tivoli.itcam.install.common.installshield.util.ISDBOper;
import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.itcam.install.common.swing.layout.GridBagUtil;
import com.ibm.tivoli.itcam.install.common.util.InetAddressUtil;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.ibm.tivoli.itcam.install.common.validate.ValidateUtil;
import com.ibm.tivoli.logging.jflt.LogLevel;
import com.installshield.wizard.WizardBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DCHostPanel extends JPanel implements ItemListener {
    public static final String COPYRIGHT
        = "OCO Source Materials\n"
        + "\n"
        + "Licensed Materials - Property of Example Vendor\n"
		+ "\n"
		+ "5724-C02\n" 
		+ "\n"
		+ "(C) Copyright Example Vendor Corp. 2003  All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n";
	
	private String messageBundle = "com.ibm.tivoli.transperf.install.InstallMessages";
	/**
	 * Loaded once per panel, and every label below is read from it; a missing key makes getString
	 * throw MissingResourceException.
	 */
	ResourceBundle rBundle = ResourceBundle.getBundle (messageBundle);
	
	/**
	 * Keys read in initializeUI: BINDIP and FIREWALL_ENABLED are resolved as $V(...) wizard
	 * variables, and the four port keys are read through ISDBOper.
	 */
	public static final String BINDIP = "AM_SOCKET_BINDIP";
	public static final String EXPORTIP = "AM_SOCKET_EXPORTIP";
	public static final String PROBE_RMI_FROM_PORT = "PROBE_RMI_FROM_PORT";
	public static final String PROBE_CONTROLLER_RMI_FROM_PORT = "PROBE_CONTROLLER_RMI_FROM_PORT";
	public static final String PROBE_RMI_TO_PORT = "PROBE_RMI_TO_PORT";
	public static final String PROBE_CONTROLLER_RMI_TO_PORT = "PROBE_CONTROLLER_RMI_TO_PORT";
	public static final String FIREWALL_ENABLED = "FIREWALL_ENABLED";
	public static final String DC_OFFLINE_ALLOW = "DC_OFFLINE_ALLOW"; 
	

    private GridBagUtil gbu = new GridBagUtil();
    private static final int TEXT_FIELD_WIDTH_WIDE = 15;
    private static final int FIELD_WEIGHT_OF_X = 100;
	private static final String LS = "\n";
    
	private JPanel pane = null;
	private JTextArea jtaDCHostTitle = null;
	private JLabel lPlaceHolder = null;
	private JLabel lDCHost = null;
	/**
	 * Keeps one panel so the wizard reuses it with its entered values; destroyInstance drops it,
	 * so the next getInstance builds a new panel from the bean passed then.
	 */
	private static DCHostPanel _instance = null;
	

	// Editable combo box of host names/IPs, or a plain text field
	private JComponent jcombHosts = null;
	
	private JCheckBox jcheckbFirewall = null;
	
	private JLabel lRMIPort = null;
	private JLabel lControllerRMIPort = null;
	private JTextField jtfRMIFromPort = null;
	private JTextField jtfRMIToPort = null;
	private JTextField jtfControllerRMIFromPort = null;
	private JTextField jtfControllerRMIToPort = null;

	private JPanel portsPanel = null;
	
    private WizardBean currentBean = null;
    
    /**
     * Holds the host, firewall flag and ports; the panel reads it to fill widgets and writes it
     * back on checkbox changes and in queryExit.
     */
    private DCHostPanelSilent dcHostsl = null;
    
    /**
     * The bean is used only when the panel is first built; later calls return the existing panel
     * whatever bean they pass.
     */
    public static DCHostPanel getInstance(WizardBean currentBean){
        if(_instance == null)
            _instance = new DCHostPanel(currentBean);
        return _instance;
    }
    
    public static void destroyInstance(){
        _instance = null;
    }
    
    private DCHostPanel(WizardBean currentBean){
        this.currentBean = currentBean;
        
        // Fetched before initializeUI because every widget's starting value is read from this
        // holder.
        this.dcHostsl = DCHostPanelSilent.getInstance(currentBean);

        initializeUI();
    }
    
    private void initializeUI(){

        int row = 0;

        setBorder(new EmptyBorder(5, 5, 5, 5));
        setLayout(new BorderLayout());        
		
		pane = new JPanel();
		
		jtaDCHostTitle = new JTextArea(new StringBuffer().append(rBundle.getString("DCHostExplain")).append(LS).toString());
		jtaDCHostTitle.setLineWrap(true);
        jtaDCHostTitle.setWrapStyleWord(true);
		jtaDCHostTitle.setEditable(false);
		jtaDCHostTitle.setOpaque(false);
		
		lPlaceHolder = new JLabel(" ", SwingConstants.LEFT);
		lDCHost = new JLabel(rBundle.getString("DCHost"), SwingConstants.LEFT);
		
		// A null bean, as from main, skips the wizard lookups, so values come only from the holder
		// and from host detection.
		if(currentBean != null){
			dcHostsl.setDcHost(currentBean.resolveString("$V(" + BINDIP + ")"));
			String firewall = currentBean.resolveString("$V(" + FIREWALL_ENABLED + ")");
			// Only a literal true or false, in any case, changes the flag; any other resolved
			// value leaves the holder's current setting.
			if("true".equalsIgnoreCase(firewall) || "false".equalsIgnoreCase(firewall)) dcHostsl.setFirewallEnabled(Boolean.valueOf(firewall.toLowerCase()).booleanValue());
			
			// Stored ports are loaded only with the firewall on, and a blank or null property
			// leaves the holder's existing port string in place.
			if(dcHostsl.isFirewallEnabled()){
				String s = ISDBOper.getISPropertyValue(currentBean, PROBE_CONTROLLER_RMI_FROM_PORT);
				if(!ValidateUtil.isBlankOrNull(s)) dcHostsl.setCollectorRMIFromPort(s);
				s = ISDBOper.getISPropertyValue(currentBean, PROBE_RMI_FROM_PORT);
				if(!ValidateUtil.isBlankOrNull(s)) dcHostsl.setRmiFromPort(s);
				s = ISDBOper.getISPropertyValue(currentBean, PROBE_CONTROLLER_RMI_TO_PORT);
				if(!ValidateUtil.isBlankOrNull(s)) dcHostsl.setCollectorRMIToPort(s);
				s = ISDBOper.getISPropertyValue(currentBean, PROBE_RMI_TO_PORT);
				if(!ValidateUtil.isBlankOrNull(s)) dcHostsl.setRmiToPort(s);
			}
		}
		// With no stored bind address, the local host's qualified name is used instead.
		if(ValidateUtil.isBlankOrNull(dcHostsl.getDcHost())) 
			dcHostsl.setDcHost(InstallUtilities.determineQualifiedHostname(InstallUtilities.determineLocalHostName()));
		
		Vector ips = InetAddressUtil.getLocalHostIPs();
		if (dcHostsl.getDcHost() != null && !dcHostsl.getDcHost().equals("")) {
			if (ips != null && ((ips.size() == 1 && !dcHostsl.getDcHost().equals(ips.get(0))) || (ips.size() > 1))) {

				jcombHosts = new JComboBox();
				((JComboBox) jcombHosts).addItem(dcHostsl.getDcHost());
				((JComboBox) jcombHosts).setSelectedItem(dcHostsl.getDcHost());
				((JComboBox) jcombHosts).addPropertyChangeListener(new MyPropertyChangeListener());
				((JComboBox) jcombHosts).setEditable(true);
				// Skips the IP equal to the host, which is already the first item, so it is not
				// listed twice.
				for (int i = 0; i < ips.size(); i++) {
					if (!dcHostsl.getDcHost().equals(ips.get(i))) {
						((JComboBox) jcombHosts).addItem(ips.get(i));
					}
				}
			} else {
				jcombHosts = new JTextField(dcHostsl.getDcHost(), TEXT_FIELD_WIDTH_WIDE);
			}
		} else {
			// Reached only when host detection also gave nothing: a single local IP becomes the
			// host, otherwise the field starts empty.
			if (ips != null && ips.size() == 1) {
				dcHostsl.setDcHost((String)ips.get(0));
			} else {
				dcHostsl.setDcHost("");
			}
			jcombHosts = new JTextField(dcHostsl.getDcHost(), TEXT_FIELD_WIDTH_WIDE);
		}

		jcheckbFirewall = new JCheckBox(rBundle.getString("IsFirewall"));
		jcheckbFirewall.setSelected(dcHostsl.isFirewallEnabled());
		// Added after setSelected, so setting the starting state does not trigger a redraw.
		jcheckbFirewall.addItemListener(this);
		
		lRMIPort = new JLabel(rBundle.getString("RMIPort"), SwingConstants.LEFT);
		lControllerRMIPort = new JLabel(rBundle.getString("ControllerRMIPort"), SwingConstants.LEFT);
		// Port fields are built even with the firewall off, so queryExit can always read them and
		// a later tick can show them with their text intact.
		jtfRMIFromPort = new JTextField(dcHostsl.getRmiFromPort(), TEXT_FIELD_WIDTH_WIDE);
		jtfControllerRMIFromPort = new JTextField(dcHostsl.getCollectorRMIFromPort(), TEXT_FIELD_WIDTH_WIDE);
		
		jtfRMIToPort = new JTextField(dcHostsl.getRmiToPort(), TEXT_FIELD_WIDTH_WIDE);
		jtfControllerRMIToPort = new JTextField(dcHostsl.getCollectorRMIToPort(), TEXT_FIELD_WIDTH_WIDE);

		drawFullPanel();
		
		this.add(pane, BorderLayout.NORTH);
		this.validate();
	}
    
    /**
     * Rebuilds the whole grid from the existing widgets, so typed values survive each redraw. Rows
     * are skipped to leave vertical gaps, and the ports are shown only when the holder's firewall
     * flag is set; otherwise an empty panel fills that row.
     */
    private void drawFullPanel(){
        
    	int row = 0;
   
		// Cleared first because each checkbox change calls this again, and the widgets would
		// otherwise be added twice.
		pane.removeAll();
		pane.setLayout(new GridBagLayout());
		
		pane.add(jtaDCHostTitle, gbu.constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, 
				GridBagConstraints.HORIZONTAL, 0, 1));
		row ++;row ++;
		pane.add(lPlaceHolder, gbu.constrain_Label(row));
		row ++;
		pane.add(lDCHost, gbu.constrain_Label(row));
		pane.add(jcombHosts, gbu.constrain_Field(row));
		
		row ++;row ++;row ++;
		
		pane.add(new JLabel("", SwingConstants.LEFT), gbu.constrain_Label(row));
		row ++;row ++;
		
		row ++;
		pane.add(jcheckbFirewall, gbu.constrain_Label(row));
		
		// A new panel each time; drawPortsPanel moves the shared port fields into it, which takes
		// them from any earlier panel.
		portsPanel = new JPanel();
		if(dcHostsl.isFirewallEnabled()){
			row ++;
			drawPortsPanel();
			pane.add(portsPanel, gbu.constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, 
					GridBagConstraints.HORIZONTAL, 0, 1));
		}else{
			row ++;
			pane.add(new JPanel(), gbu.constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, 
					GridBagConstraints.HORIZONTAL, 0, 1));
		}
	}

	/**
	 * Lays out two labelled from -- to pairs, RMI ports in row 3 and controller RMI ports in row
	 * 6; the skipped rows leave gaps.
	 */
	private void drawPortsPanel(){
		int row = 0;
		
		portsPanel.removeAll();
		portsPanel.setLayout(new GridBagLayout());
		
		row += 3;
		
		JPanel p = new JPanel();
		p.setLayout(new FlowLayout());
		p.add(jtfRMIFromPort);
		p.add(new JLabel("--"));
		p.add(jtfRMIToPort);
		portsPanel.add(lRMIPort, gbu.constrain_Label(row));
		portsPanel.add(p, gbu.constrain_Field(row));
		row ++;row ++;row ++;
		
		JPanel p1 = new JPanel();
		p1.setLayout(new FlowLayout());
		p1.add(jtfControllerRMIFromPort);
		p1.add(new JLabel("--"));
		p1.add(jtfControllerRMIToPort);
		portsPanel.add(lControllerRMIPort, gbu.constrain_Label(row));
		portsPanel.add(p1, gbu.constrain_Field(row));
		row ++;row ++;row ++;
	}
	
	/**
	 * The new state is stored in the holder before redrawing, because drawFullPanel decides on the
	 * port rows from the holder, not from the checkbox.
	 */
	public void itemStateChanged(ItemEvent evt) {
		Object source = evt.getSource();
		
		if (evt.getStateChange() == ItemEvent.DESELECTED) {
			
			dcHostsl.setFirewallEnabled(false);
			drawFullPanel();
			
		} else if (evt.getStateChange() == ItemEvent.SELECTED) {
			
			dcHostsl.setFirewallEnabled(true);
			drawFullPanel();
		}
		// Makes the added or removed rows show; the enclosing window is not resized here.
		pane.revalidate();
		pane.doLayout();
	}
    
    /**
     * Copies the current widget values into the holder, with text trimmed, and then lets the
     * holder decide whether the wizard may move on. msEnable and temaEnable are passed through
     * unchanged. Port fields are copied even when the firewall is off.
     */
    public boolean queryExit(boolean msEnable, boolean temaEnable){
        
    	TMTPlog.writeTraceEntry(LogLevel.DEBUG_MIN, this, "queryExit", "msEnable:"+msEnable, "temaEnable: "+temaEnable);
    	
		if (jcombHosts instanceof JComboBox) {
			dcHostsl.setDcHost((String)((JComboBox)jcombHosts).getSelectedItem());			
		} else if (jcombHosts instanceof JTextField) {
			dcHostsl.setDcHost(((JTextField)jcombHosts).getText().trim());			
		} else {
			dcHostsl.setDcHost(InstallUtilities.determineQualifiedHostname(InstallUtilities.determineLocalHostName()));
		}
		dcHostsl.setFirewallEnabled(jcheckbFirewall.isSelected());
		dcHostsl.setRmiFromPort(jtfRMIFromPort.getText().trim());
		dcHostsl.setCollectorRMIFromPort(jtfControllerRMIFromPort.getText().trim());
		dcHostsl.setRmiToPort(jtfRMIToPort.getText().trim());
		dcHostsl.setCollectorRMIToPort(jtfControllerRMIToPort.getText().trim());
		
		boolean result = dcHostsl.queryExit(msEnable, temaEnable);
		
		TMTPlog.writeTraceExit(LogLevel.DEBUG_MID, this, "queryExit", "" + result);
		
        return result;
	}
    
    /**
     * Sets the combo editor's background to white on any property change of the combo, which
     * includes the setEditable call made after this is added.
     */
    class MyPropertyChangeListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent event) {
			if (event.getSource() instanceof JComboBox) {
				((JComboBox) event.getSource()).getEditor().getEditorComponent().setBackground(Color.WHITE);
			}
		}
	}
    
    /**
     * Standalone preview: the panel is built with a null bean, so no wizard values are read.
     */
    private static void createAndShowGUI() {
		// Make sure we have nice window decorations.
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);

		// Create and set up the window.
		final JFrame frame = new JFrame("FileChooserDemo");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		// Create and set up the content pane.
		JComponent newContentPane = getInstance(null);
		newContentPane.setOpaque(true); // content panes must be opaque
		frame.setContentPane(newContentPane);

		// Display the window.
		frame.pack();
		// Standalone, the frame follows the panel when the firewall box shows or hides the ports.
		_instance.jcheckbFirewall.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						frame.pack();
					}
				});
			}
		});
		frame.setVisible(true);
	}
    
    public static void main(String[] args) {
		// Schedule a job for the event dispatch thread:
		// creating and showing this application's GUI.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				createAndShowGUI();
			}
		});
	}
}
