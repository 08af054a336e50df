/*
 * Lets the user pick a folder and writes a project manifest for the current project into it. The
 * action opens a modal ManifestBrowseDialog, which stores a path only when Ok is pressed and the
 * file service accepts the name. A null or empty path means the user cancelled. Otherwise all
 * components of the project's product tree go to ConvertToDIMAction in manifest mode, which runs
 * on a separate thread that the caller waits for. If it succeeds, its manifest DIMs and log are
 * handed to ProjectManifestWriter, while updateState decides when the action can be used.
 */
package com.installshield.isje.actions;

import com.installshield.beans.editors.AliasFileChooser;
import com.installshield.isje.ISJE;
import com.installshield.isje.StateUpdateable;
import com.installshield.isje.UI;
import com.installshield.isje.product.ProductProject;
import com.installshield.isje.product.UniversalDynamicSuiteProject;
import com.installshield.isje.product.UniversalStaticSuiteProject;
import com.installshield.isje.product.views.ConvertToDIMAction;
import com.installshield.isje.product.views.ProductViewUtils;
import com.installshield.isje.project.Project;
import com.installshield.isje.project.ProjectManifestWriter;
import com.installshield.isje.views.UIUtilities;
import com.installshield.product.ProductTree;
import com.installshield.swing.ColumnConstraints;
import com.installshield.swing.ColumnLayout;
import com.installshield.util.FileUtils;
import com.installshield.util.Log;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProjectManifestAction extends AbstractAction implements StateUpdateable {

	
	/**
	 * Shared instance, created on first request by getProjectManifestAction; the public
	 * constructor can still make separate instances.
	 */
	private static ProjectManifestAction manifestAction = null;

    /**
     * Returns the same instance on every call after the first, so callers using it share one
     * enabled state set by updateState.
     */
    public static ProjectManifestAction getProjectManifestAction() {
        if (manifestAction == null) {
            manifestAction = new ProjectManifestAction();
        }
        return manifestAction;
    }

	public ProjectManifestAction() {
		super("Create Project Manifest", ActionUtils.loadIcon(null,16));
	}

    public void actionPerformed(ActionEvent e) {
    	
      // The dialog is modal, so setVisible(true) blocks until Ok or Cancel hides it. It is then
      // disposed; its path stays readable.
      ManifestBrowseDialog browseDialog = new ManifestBrowseDialog(this);
      browseDialog.setVisible(true);
      browseDialog.dispose();
      
      // Null comes from Cancel or from closing the window without Ok, because path is only
      // assigned after Ok passes validation.
      if (browseDialog.getPath() == null || browseDialog.getPath().length() == 0) {
        // cancelled
      	browseDialog.setVisible(false);
        return;
      }

	  // This status stays until the Ready call at the end, which runs whether or not the
	  // conversion failed.
	  UI.status("Creating manifest", true);
      Project project = ISJE.getISJE().getCurrentProject();
	  // The cast requires the current project to be a ProductProject; updateState only excludes
	  // the two suite project types.
	  ProductTree productTree = ((ProductProject)project).getProductTree();
	  
      ConvertToDIMAction convert = 
        new ConvertToDIMAction(ProductViewUtils.getAllComponents(productTree),
                                      browseDialog.getPath());
      // Manifest mode; the manifest DIMs it produces are read back with getManifestDims once the
      // thread has finished.
      convert.forManifest(true);
      Thread th = new Thread(convert);
      // The conversion runs on its own thread, but join blocks this thread until it ends, so the
      // checks below see its final state.
      th.start();
      try {
        th.join();
      }
      catch(InterruptedException e1) {
        e1.printStackTrace();
      }
      
      // Nothing is written when the conversion reports failure; the status is still reset.
      if (!convert.isFailed()) {
        Vector dims = convert.getManifestDims();
        Log log = convert.getLog();
        // save project manifests
        ProjectManifestWriter writer = 
          new ProjectManifestWriter(project, null, browseDialog.getPath());
        writer.setManifestDims(dims);
        writer.write(log, false);
      }
      UI.status("Ready", false);
		
    }
    
	// enabled for an open project that is not a suite project
    public void updateState() {
			Project proj = ISJE.getISJE().getCurrentProject();
			if (proj != null && !(proj instanceof UniversalStaticSuiteProject) && !(proj instanceof UniversalDynamicSuiteProject)) {
				setEnabled(true);
			} else {
				setEnabled(false);	
			}
    }
    
    /**
     * Modal folder prompt owned by the main UI window; its only result is getPath, which is
     * non-null only after a validated Ok.
     */
    private static class ManifestBrowseDialog extends JDialog implements ActionListener {
	
        private String path;
        private JButton browse;
        private JButton cancel;
        private JButton ok;
        private JTextField pathText;
        final ProjectManifestAction owner;
        
        public ManifestBrowseDialog(ProjectManifestAction action) {
            // The true flag makes the dialog modal, which is what lets the caller read the path as
            // soon as setVisible returns.
            super(UI.getUI(), "Project Manifest ", true);
		    owner = action;
            path = null;
            browse = null;
            cancel = null;
            ok = null;
            pathText = null;

            getContentPane().setLayout(new BorderLayout());
		
            JPanel topPanel = new JPanel(new ColumnLayout());
            topPanel.add(new JLabel("Choose a location for the Manifest files"), ColumnConstraints.createLeftAlign());
            getContentPane().add(topPanel, BorderLayout.NORTH);

            JPanel browsePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 10));
            browse = new JButton("Browse...");
            browse.addActionListener(this);
            pathText = new JTextField(35);
		
			JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));

			cancel = new JButton("Cancel");
			cancel.addActionListener(this);
			ok = new JButton("Ok");
			ok.addActionListener(this);
			buttonPanel.add(ok);
			buttonPanel.add(cancel);
			
			
            browsePanel.add(pathText);
            browsePanel.add(browse);
            
            // Default target is the project folder plus a Manifest subfolder, e.g. folder name
            // work/app gives work/app/Manifest where the separator is '/'; caret at 0 keeps the
            // start of a long path visible.
            pathText.setText(ISJE.getISJE().getCurrentProject().getProjectFolderName() + File.separatorChar + "Manifest");
            pathText.setCaretPosition(0);
            
            getContentPane().add(browsePanel, BorderLayout.CENTER);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            ((JPanel)getContentPane()).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

            setSize(400,150);
            UIUtilities.getLocationToCenter(this);
			pack();
        }

        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == browse) {
                AliasFileChooser fileChooser = new AliasFileChooser(ISJE.getISJE().getAliasRepository());
                fileChooser.setDialogTitle("Choose Folder");
                fileChooser.setMultiSelectionEnabled(false);
                fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                // Only an approved choice replaces the text; cancelling the chooser keeps whatever
                // was typed.
                if (fileChooser.showOpenDialog(UI.getUI()) == JFileChooser.APPROVE_OPTION) {
                    pathText.setText(fileChooser.getSelectedFileAsString());
                }
            }
            else if (e.getSource() == ok) {
	           	// When the check fails, an error box has already been shown and the dialog stays
	           	// open for another attempt.
	           	if (validateProjectDirectory(pathText.getText())) {
                    path = pathText.getText();
					setVisible(false);
				}
            }
            else if (e.getSource() == cancel) {
                // Clearing path is what the caller reads as a cancel.
                path = null;
                setVisible(false);
            }
        }

        public String getPath() {
            return path;
        }

        /**
         * Returns true only when the name is non-blank and the file service's validateFileName
         * does not throw; each failure first shows an error box parented to this dialog, then
         * returns false.
         */
        private boolean validateProjectDirectory(String projectDir) {
            boolean valid = false;

            if (projectDir != null && projectDir.trim().length() > 0) {
                try {
                    // The file service is looked up under the key fileService and cast to
                    // FileService.
                    FileService fs = (FileService)ISJE.getISJE().getServices().getService("fileService");
                    fs.validateFileName(projectDir);

                   valid = true;
                }
                catch (ServiceException e) {
                    String errMessage = e.getMessage();
                    // A ServiceException with a null or blank message still gets readable text in
                    // the error box.
                    if (errMessage == null || errMessage.trim().length() <= 0) {
                        errMessage = "Unknown error";
                    }
                    
                    JOptionPane.showMessageDialog(this,
                                                  "Invalid directory name" + FileUtils.systemLF + errMessage,
                                                  ISJE.TITLE,
                                                  JOptionPane.ERROR_MESSAGE);
                }
            }
            else {
                JOptionPane.showMessageDialog(this,
                                              "Must specify valid directory name.",
                                              ISJE.TITLE,
                                              JOptionPane.ERROR_MESSAGE);
            }
            
            return valid;
        }
    }
           		
}
