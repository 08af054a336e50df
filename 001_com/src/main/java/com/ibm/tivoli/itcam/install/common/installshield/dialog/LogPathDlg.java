/*
 * Shows a modal dialog that asks for a log directory, starting from the given path. Browse opens a
 * directory chooser that fills the text field, and OK closes the dialog only when
 * LogPath.isWritable accepts the path; otherwise it shows an error and stays open. The caller
 * shows it, then reads isCancelled and getPath.
 */
package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import com.ibm.tivoli.itcam.install.common.installshield.InstallConstants;
import com.ibm.tivoli.itcam.install.common.log.LogPath;
import com.ibm.tivoli.itcam.install.common.swing.layout.GridBagUtil;
import com.ibm.tivoli.itcam.install.common.util.InstallUtilities;
import com.installshield.util.LocalizedStringResolver;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.Border;

public class LogPathDlg extends JDialog implements ActionListener {
	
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
	
	
	private JTextField text;
	private JButton browseButton, okButton, cancelButton;
	/**
	 * Starts true, so any way of closing other than an accepted OK reports cancellation.
	 */
	private boolean cancelled = true;
	private GridBagUtil gbu = new GridBagUtil();
	private static final int FIELD_WEIGHT_OF_X = 100;
	
	public LogPathDlg(Frame owner, String path) {

		// Modal, so showing the dialog blocks the caller until dispose is called.
		super(owner, true);

		setTitle(LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.InstallMessages","SelectLogPath")); 

		getContentPane().setLayout(new BorderLayout());

		Border paneEdge = BorderFactory.createEmptyBorder(0, 10, 10, 10);
		// main layout 
		JPanel pane = new JPanel();
		
		pane.setLayout(new GridBagLayout());
		int row =0;

		//query info
		JTextPane label = new JTextPane();
		label.setContentType("text/html");

		label.setText(LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.InstallMessages","LogDirCaptionText"));
		
		label.setEditable(false);
		label.setOpaque(false);
		label.setPreferredSize(new Dimension(380,70));
	
		JPanel holder = new JPanel();
		holder.setLayout(new BorderLayout());
		holder.add(label, BorderLayout.NORTH);
		pane.add(holder, gbu.constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, 
				GridBagConstraints.HORIZONTAL, 0, 1));

		JLabel desc = new JLabel(LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.InstallMessages","SelectDirectory")); 
				
		text = new JTextField(40);
		text.setText(path);

		row = row + 3;
		pane.add(new JLabel("     "), gbu.constrain_Label(row));
		row ++;
		pane.add(desc, gbu.constrain_label(row));
		
		row ++;

		pane.add(text, gbu.constrain_label(row));
		
		String buttonText = LocalizedStringResolver.resolve("com.installshield.wizard.i18n.WizardResources", "browseWithMn"); 
		// Any & marker is stripped from the resolved label, and the mnemonic is set with
		// setMnemonic instead.
		browseButton = new JButton(buttonText.replaceAll("&", ""));
		browseButton.addActionListener(this);
		browseButton.setMnemonic(KeyEvent.VK_R);
		
		row ++;
		
		JPanel holder1 = new JPanel();
		holder1.setLayout(new BorderLayout());
		holder1.add(browseButton, BorderLayout.EAST);
		pane.add(holder1, gbu.constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, 
				GridBagConstraints.HORIZONTAL, 0, 1));
		
		row = row + 3;
		
		okButton = new JButton( LocalizedStringResolver.resolve( "com.installshield.wizard.i18n.WizardResources","okWithMn").replaceAll("&", "")); 
		okButton.addActionListener( this );
		okButton.setMnemonic(KeyEvent.VK_O);

		cancelButton = new JButton(LocalizedStringResolver.resolve( "com.installshield.wizard.i18n.WizardResources", "cancelWithMn").replaceAll("&", "")); 
		cancelButton.addActionListener( this );
		cancelButton.setMnemonic(KeyEvent.VK_C);

		JPanel holder2 = new JPanel();
		holder2.setLayout(new FlowLayout());
		holder2.add(okButton);
		holder2.add(cancelButton);
		pane.add(holder2, gbu.constrainNW(0, row, FIELD_WEIGHT_OF_X, 0, 
				GridBagConstraints.HORIZONTAL, 0, 1));
		
		pane.setBorder(paneEdge);
		
		getContentPane().add(pane, BorderLayout.CENTER);
		
		// The window's close button does nothing, so the dialog ends only through OK or Cancel.
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );

		doLayout();
		
		this.validate();
		
		this.pack();
		
		// pack lays out the parts, then this fixed size overrides the packed one.
		this.setSize(410, 250);
		
		this.setResizable(false);
		
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		
		// Centres the dialog on the screen: a 1280x1024 screen gives x = (1280 - 410) / 2 = 435
		// and y = (1024 - 250) / 2 = 387.
		int x = (int) ((d.getWidth() - getWidth()) / 2.0);
        int y = (int) ((d.getHeight() - getHeight()) / 2.0);
        this.setLocation(x, y);
        
        setBackground(InstallConstants.BACKGROUND);

	}
	
	public void actionPerformed( ActionEvent e ) {
		Object o = e.getSource();
		if ( (o == okButton) ) {
			String filePath = text.getText().trim();
			String msg = "";
			try {
				// A writable path closes the dialog as accepted. A false result or an exception
				// falls through to an error naming the path, followed by the exception message
				// when there is one.
				if (LogPath.isWritable(new File(filePath))) {
					cancelled = false;
					dispose();
					return;
				}
			} catch (Exception ex) {
				msg = ex.getMessage();
			}
			String err = LocalizedStringResolver.resolve("com.ibm.tivoli.transperf.install.InstallMessages","BWMCR8192E", new String[]{filePath}); 
			InstallUtilities.showErrorMsg(new StringBuffer().append(err).append("\n").append(msg).toString());
		} else  if ( o == browseButton ) {
				JFileChooser chooser = new JFileChooser();
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				
				String filePath = text.getText().trim();
				
				// An empty field leaves the chooser at its default directory, and a path naming a
				// file starts it at the file's parent.
				if(filePath.length()>0){
					File dir = new File(filePath);
					if (dir.isFile()) { dir = dir.getParentFile(); }
					chooser.setCurrentDirectory(dir);
				}
				int retval = chooser.showOpenDialog(this);
				if (retval == JFileChooser.APPROVE_OPTION) {

					File theFile = chooser.getSelectedFile();
					if (theFile != null) {
						// A selection that does not exist is replaced by its parent directory
						// before it is written to the field.
						if (!theFile.exists()) {theFile = theFile.getParentFile();}
						text.setText(theFile.getAbsolutePath());
					}
				}
		} else  if ( o == cancelButton ) {
			cancelled = true;
			dispose();
			return;
		}
	}
	
	/**
	 * Returns the trimmed text whether or not the dialog was cancelled, so only isCancelled tells
	 * the two cases apart.
	 */
	public String getPath() {
		return text.getText().trim();
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
}
