/*
 * Turns product components of the current project into DIM manifests. actionPerformed lets the
 * user pick components. exportComponent fills an export dialog and starts run on a low-priority
 * thread. run calls createDim to make and store each manifest, then walks every component's child
 * beans. It turns ASCII file updates, environment variable updates, directory creation, Files
 * beans and Win32 registry updates into DIM objects, storing the manifest after each action child,
 * and can then swap fully converted components for DIM references. The newDim and fileSet fields
 * are shared working state, so createDim must run before the helpers that write into newDim. With
 * the path constructor and forManifest(true), run writes one DIM per component under the given
 * folder, and callers read the results through getManifestDims, getLog, isFailed and
 * isUnsupported.
 */
package com.installshield.isje.product.views;

import com.installshield.dim.ASCIIAddTextOperationType;
import com.installshield.dim.ASCIIDeleteTextOperationType;
import com.installshield.dim.ASCIIFileEncodingType;
import com.installshield.dim.ASCIIReplaceTextOperationType;
import com.installshield.dim.ASCIISearchFailureReturnType;
import com.installshield.dim.ASCIISearchOccurrenceFrequencyType;
import com.installshield.dim.ASCIISearchReturnPositionType;
import com.installshield.dim.ASCIIUpdatePositionType;
import com.installshield.dim.ConditionOperatorType;
import com.installshield.dim.DimException;
import com.installshield.dim.DuplicateKeyException;
import com.installshield.dim.EnvironmentVariableOperationType;
import com.installshield.dim.IDeveloperInstallationManifest;
import com.installshield.dim.IDimASCIIAddTextAction;
import com.installshield.dim.IDimASCIIDeleteTextAction;
import com.installshield.dim.IDimASCIIFileUpdateSequence;
import com.installshield.dim.IDimASCIIFileUpdateSet;
import com.installshield.dim.IDimASCIIReplaceTextAction;
import com.installshield.dim.IDimASCIISearchTextAction;
import com.installshield.dim.IDimBuildVariable;
import com.installshield.dim.IDimConditionSet;
import com.installshield.dim.IDimConfigurationSet;
import com.installshield.dim.IDimEnvironmentVariable;
import com.installshield.dim.IDimEnvironmentVariableSet;
import com.installshield.dim.IDimFile;
import com.installshield.dim.IDimFileSet;
import com.installshield.dim.IDimLanguage;
import com.installshield.dim.IDimPlatform;
import com.installshield.dim.IDimRuntimeVariable;
import com.installshield.dim.IDimTargetPlatformComparisonCondition;
import com.installshield.dim.IDimWindowsRegistryDataSet;
import com.installshield.dim.PlatformArchitectureType;
import com.installshield.dim.PlatformComparisonOperatorType;
import com.installshield.dim.PlatformOSType;
import com.installshield.dim.factory.DimFactory;
import com.installshield.dim.util.UIDUtil;
import com.installshield.isje.BuildtimeServicesManager;
import com.installshield.isje.ISJE;
import com.installshield.isje.StateUpdateable;
import com.installshield.isje.UI;
import com.installshield.isje.actions.ActionUtils;
import com.installshield.isje.build.LogListenerLog;
import com.installshield.isje.product.ComponentReferencesDialog;
import com.installshield.isje.product.DimRefLoader;
import com.installshield.isje.product.ProductProject;
import com.installshield.isje.product.UniversalDynamicSuiteProject;
import com.installshield.isje.product.UniversalStaticSuiteProject;
import com.installshield.isje.project.Project;
import com.installshield.isje.project.ProjectSectionView;
import com.installshield.isje.project.ProjectView;
import com.installshield.isje.project.ProjectViewController;
import com.installshield.product.DimBuildVariable;
import com.installshield.product.DimReference;
import com.installshield.product.GenericSoftwareObject;
import com.installshield.product.Product;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.SoftwareObjectReference;
import com.installshield.product.actions.AsciiFileUpdateProductAction;
import com.installshield.product.actions.CreateDirectory;
import com.installshield.product.actions.DesktopIcon;
import com.installshield.product.actions.EnvironmentVariableUpdate;
import com.installshield.product.actions.Files;
import com.installshield.product.actions.Launcher;
import com.installshield.product.actions.SourceFile;
import com.installshield.product.conditions.FileExistsProductBeanCondition;
import com.installshield.product.conditions.LocaleProductBeanCondition;
import com.installshield.product.conditions.PlatformProductBeanCondition;
import com.installshield.product.conditions.StringComparisonProductBeanCondition;
import com.installshield.util.Condition;
import com.installshield.util.ConditionSet;
import com.installshield.util.FileAttributes;
import com.installshield.util.Log;
import com.installshield.util.OperationRejectedException;
import com.installshield.util.Platform;
import com.installshield.wizardx.ascii.AddLine;
import com.installshield.wizardx.ascii.DeleteLine;
import com.installshield.wizardx.ascii.DeleteLinesBetween;
import com.installshield.wizardx.ascii.ReplaceLine;
import com.installshield.wizardx.ascii.SearchLine;
import com.installshield.wizardx.ascii.Update;

import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * A Swing action for the menu, a Runnable for the background conversion, and StateUpdateable so
 * updateState can enable or disable it for the current project.
 */
public class ConvertToDIMAction extends AbstractAction implements Runnable, StateUpdateable {

	/**
	 * The manifest being filled right now. addPlatformLocaleSupport, addConditions,
	 * createBuildVariable and createRuntimeVariable all read and write it, so createDim must have
	 * set it before any child bean is converted.
	 */
	private IDeveloperInstallationManifest newDim;
	/**
	 * Current file set of newDim. createDim resets it to null, each Files bean replaces it, and
	 * CreateDirectory beans add their empty folders to whatever set it holds.
	 */
	private IDimFileSet fileSet;
	/**
	 * Holds the registry-update class loaded by name, so its getter can be called through
	 * reflection.
	 */
	private Class cls;
	
	/**
	 * Components to convert, set by the path constructor or by actionPerformed. exportComponent
	 * reads components[0] when there are not more than one, so the array must have at least one
	 * entry.
	 */
	private ProductComponent[] components;
	/**
	 * Created only in exportComponent. run and createDim read it whenever forManifest is false.
	 */
	private DimExportDialog dimDialog;
	/**
	 * Display name of the single selected component, shown as the default DIM name.
	 */
	private String dimName;
	/**
	 * DIM names split from the dialog's name text on commas. In one-DIM-per-component mode run
	 * indexes it by component position, so it needs at least one name per component.
	 */
	private String[] dimNames = null;
	private ProductProject project;
	private Product product;
	/**
	 * When true, run names and places each DIM after its component, createDim takes author,
	 * company and version from the project and component instead of the dialog, and desktop icons
	 * and launchers are passed over without a warning.
	 */
	private boolean forManifest = false;
	/**
	 * run appends the current newDim once per component, converted cleanly or not. When several
	 * components share one DIM, the same object appears several times.
	 */
	private Vector manifestDims = new Vector();
	private Log log;
	/**
	 * Folder that receives one .dim file per component in manifest mode.
	 */
	private String manifestPath;
	private ProductTree productTree;
	/**
	 * Set to true when run stops on a DimException, ClassNotFoundException or
	 * OperationRejectedException, and read by callers through isFailed.
	 */
	private boolean failed = false;
	/**
	 * Set when any child bean type is not converted. It adds a line to the replace prompt and
	 * triggers the summary dialog at the end of run.
	 */
	private boolean unsupported;
	
	//constructor for the menu button
	public ConvertToDIMAction(){
	    // Menu constructor. The components are chosen later, in actionPerformed.
	    super("Convert Components to DIM",ActionUtils.loadIcon(null, 16));
	}
	
	//constructor for export as project manifest
	public ConvertToDIMAction(ProductComponent[] components, String path){
	    // Constructor for exporting a project manifest. Callers must also call forManifest(true)
	    // before run, because the other branch of run reads dimDialog, which only exportComponent
	    // creates.
	    this.components = components;
	    manifestPath = path;
	}
	
	/**
	 * Switches run and createDim between manifest mode and dialog mode, so call it before the
	 * thread starts.
	 */
	public void forManifest(boolean isManifest){
	    forManifest = isManifest;
	}

	public void actionPerformed(ActionEvent e) {
	    
	    // The cast assumes the open project is a ProductProject. The tree is handed to the picker
	    // dialog so it can list the components.
	    productTree = ((ProductProject)ISJE.getISJE().getCurrentProject()).getProductTree();
	    ComponentReferencesDialog componentsDialog = new ComponentReferencesDialog(UI.getUI());
		componentsDialog.setTitle("Select Components to Convert");
		componentsDialog.setProductTree(productTree);
		componentsDialog.setVisible(true);
		
		
		// Only an "ok" result goes on to export. Any other result leaves components and the
		// project untouched.
		if(componentsDialog.getModalResult()=="ok"){
		    components = componentsDialog.getSelectedComponents();
		    exportComponent();
		}
	}
	
	
	
	/**
	 * Prepares the export dialog with defaults. If the user confirms, it splits the chosen names
	 * and starts run on a new thread. It returns at once, so callers must not expect the DIMs to
	 * exist when it returns.
	 */
	public void exportComponent(){
		
		String dimVersion = null;
	    project = (ProductProject)ISJE.getISJE().getCurrentProject();
		// The root of the product tree is the Product, whose version and vendor serve as defaults.
		product = (Product)((ProductProject)ISJE.getISJE().getCurrentProject()).getProductTree().getRoot();
		
		
		dimDialog = new DimExportDialog("Convert to DIM");
		dimDialog.setComponentCount(components.length);
	    
	    // With several components the default version is the product's, and the name field lists
	    // each component's string form joined by commas, e.g. components A and B give "A,B".
	    if(components.length > 1){
		    dimVersion = product.getKey().getVersion().toString();
		    StringBuffer names = new StringBuffer();
		    for(int x = 0; x < components.length; x++){
		        names.append(components[x]);
		        if(x != components.length-1) names.append(",");
		    }
			dimDialog.setNameTxt(names.toString());
		}
		else{
	       	dimName = components[0].getDisplayName();
	    	dimVersion = components[0].getKey().getVersion().toString();
	    	if (dimVersion.length() == 0) dimVersion = "1.0.0.0";
			dimDialog.setNameTxt(dimName);
			
		}
	    
	    // The default output folder is the project folder plus DIM_Export and a trailing
	    // separator, e.g. "/work/proj/DIM_Export/".
	    dimDialog.setPathTxt(project.getProjectFolderName()+File.separatorChar+"DIM_Export"+File.separatorChar);
	    // Moving the caret to the start keeps the beginning of a long path in view.
	    dimDialog.pathText.setCaretPosition(0);
	    dimDialog.setVersionTxt(dimVersion);
	    dimDialog.setAuthorTxt(project.getPropertiesSection().getValue(
			Project.AUTHOR_NAME));
		
		// Company defaults to the product vendor, and author to the project's author property.
		dimDialog.setCompanyTxt(product.getVendor());
		
		//if selected components are from multiple features do not include
		//the create multiple DIM checkbox
		if(isFromDifferentFeatures(components)){
		    dimDialog.setMultiple(false);
		}
		// A single component also never offers the multiple-DIM checkbox.
		if(components.length == 1){
			dimDialog.setMultiple(false);
		}
		dimDialog.setVisible(true);
		
		// StringTokenizer merges consecutive commas, so "A,,B" gives two names, not three. Fewer
		// names than components leaves dimNames too short for run.
		if(dimDialog.isOkSelected()){
		   
			StringTokenizer stz = new StringTokenizer(dimDialog.getNameTxt(), ",");
 			dimNames = new String[stz.countTokens()];
			int count = 0;
			while(stz.hasMoreTokens()){
				dimNames[count] = stz.nextToken();
				count++;
			}
			
			// The conversion runs on its own thread at minimum priority so the dialog and UI
			// thread return at once. run reads the fields set above.
			Thread th = new Thread(this);
			th.setPriority(Thread.MIN_PRIORITY);
			th.start();
			
		}	
	}
	
	//method to determine if user selected components from different features
	private boolean isFromDifferentFeatures(ProductComponent[] components){
	    
	    // Compares each parent feature's UID against the first parent feature's. Components whose
	    // parent is not a feature are skipped, and a single component always gives false.
	    String uid = null;
	    GenericSoftwareObject parent = components[0].getParent();
	    if(parent instanceof ProductFeature){
	        uid = ((ProductFeature)parent).getKey().getUID();
	    }
	    for(int i = 1; i < components.length; i++){
	        parent = components[i].getParent();
	        if(parent instanceof ProductFeature){
	            // If the first component's parent was not a feature, the first feature found later
	            // becomes the baseline. For example, parents F1, F1 and F2 return true at the
	            // third component.
	            if(uid == null) uid = ((ProductFeature)parent).getKey().getUID();
	            if(!uid.equals(((ProductFeature)parent).getKey().getUID())) return true;
	        }
	    }
	    return false;
	    
	}

	/**
	 * Opens the results output, converts every component in order, and then offers replacement or
	 * a summary. Any DimException, ClassNotFoundException or OperationRejectedException ends the
	 * whole loop; the error is logged and failed is set.
	 */
	public void run() {
		
		
		
		// Parallel vectors: the same index pairs a fully converted component with its DIM, which
		// the replacement step relies on.
		Vector cleanComponents = new Vector();
		Vector cleanDims = new Vector();
		
		DimFactory factory = new DimFactory();
		ProjectViewController view = UI.getUI().getProjectViewController();
		view.setOutputVisible(true);
		// Clears the results tab before the log starts writing into it, so only this run's
		// messages show.
		view.getOutputView().getResultsOutput().clear();
		view.getOutputView().setResultsTabSelected();
		UI.status("Converting to DIM...", true);
		// Every conversion message below goes through this log into the results output. getLog
		// returns it to callers.
		log = new LogListenerLog(view.getOutputView().getResultsOutput());
		log.logEvent( this, "msg1", "Beginning DIM Conversion..." );
		
		try {
		    
		    for(int i = 0; i < components.length; i++){
		    	// Reset for each component. Any bean that is skipped with a warning sets it false,
		    	// which keeps the component out of the replacement step.
		    	boolean clean = true;
		        
				if(forManifest)	{
                    // Manifest mode: each DIM is named after the component and stored at
                    // manifestPath/<display name>.dim. The component is passed on so createDim can
                    // read its version.
                    newDim = createDim(factory, components[i].getDisplayName(), manifestPath+File.separatorChar+components[i].getDisplayName()+".dim", components[i]);						
	            }
				else{
				    
				    // Each component gets its own DIM at DIM_Export/<dimNames[i]>.dim, with
				    // author, company and version taken from the dialog.
				    if(!dimDialog.isCreateMultiple()){
				        newDim = createDim(factory, components[i].getDisplayName(),  
					        		ISJE.getISJE().getCurrentProject().getProjectFolderName()+File.separatorChar+"DIM_Export"+File.separatorChar+dimNames[i]+".dim", null);
				    }
				    else if(!(new File(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(dimDialog.getPathTxt()+File.separatorChar+dimDialog.getNameTxt())).exists()) || dimDialog.isOverwrite()){
				       // All components go into one DIM at the resolved dialog path, where createDim
				       // writes it. A new DIM is created only when the file is absent or overwrite
				       // was chosen. Overwrite is then cleared, so later components keep filling
				       // the same newDim.
				       newDim = createDim(factory, dimDialog.getNameTxt(), null, null);
				       dimDialog.setOverwrite(false);
				    }
				}
	            
	            // The children are read from the current project's product tree each time. Only
	            // ProductAction children are converted, and the DIM is stored after each one.
	            int childCount = ((ProductProject)ISJE.getISJE().getCurrentProject()).getProductTree().getChildCount(components[i]);
	            
	            for(int y = 0; y < childCount; y++){
	                ProductBean childBean =((ProductProject)ISJE.getISJE().getCurrentProject()).getProductTree().getChild(components[i], y);
	                
		            if(childBean instanceof ProductAction){
		                //check for Ascii File Update
		                if(childBean instanceof AsciiFileUpdateProductAction){
		                    log.logEvent( this, "msg1", "Converting AsciiFileUpdateBean - " + childBean.getBeanId() );
		                    // An empty ASCII file path skips the bean with a warning. Otherwise a
		                    // set is created keyed by that path.
		                    if(((AsciiFileUpdateProductAction)childBean).getAsciiFile().length() != 0){
		                        IDimASCIIFileUpdateSet asciiSet = newDim.getFileSystem().createASCIIFileUpdateSet(((AsciiFileUpdateProductAction)childBean).getAsciiFile());
		                        asciiSet.setFilePath(((AsciiFileUpdateProductAction)childBean).getAsciiFile());
		                        asciiSet.setBackupFile(((AsciiFileUpdateProductAction)childBean).getBackupAsciiFile());
		                        asciiSet.setCommentChar(((AsciiFileUpdateProductAction)childBean).getCommentChars());
		                        asciiSet.setRemoveFileOnUninstall(((AsciiFileUpdateProductAction)childBean).getDeleteFileOnUninstall());
		                        asciiSet.setFileEncoding(getEncodingType((AsciiFileUpdateProductAction)childBean));
		                        Vector instActions = ((AsciiFileUpdateProductAction)childBean).getInstallActionsList();
		                        
		                        // Install actions go into the install sequence and uninstall
		                        // actions into the uninstall sequence, in list order.
		                        createAsciiFileUpdateActions(asciiSet, instActions, true);
		                        Vector unInstActions = ((AsciiFileUpdateProductAction)childBean).getUninstallActionsList();
		                        createAsciiFileUpdateActions(asciiSet, unInstActions, false);
		                        
		                        
		                        // Platforms and locales are added first, then the parent
		                        // component's conditions, so a platform created here can be
		                        // matched by a platform condition.
		                        addPlatformLocaleSupport((ProductAction)childBean, asciiSet);
		                    	addConditions((ProductAction)childBean, asciiSet);
		                        
		                    	StringBuffer path = new StringBuffer(((AsciiFileUpdateProductAction)childBean).getAsciiFile());
		                    	// A path starting with "$V", e.g. "$V(CONF)/app.ini", gets a
		                    	// runtime variable for "$V(CONF)". The null check cannot fail
		                    	// because the buffer was just created.
		                    	if(path!= null && path.length()>1 && path.substring(0,2).equals("$V")){
		                    	    createRuntimeVariable(path.toString());
		                    	}	
		                    }
		                     else{
			                    log.logEvent( this, "wrn", "ASCII File Path is not set for " +childBean.getBeanId()+".  This bean did not convert." );
			                    clean = false;
		                     }
		                }//if AsciiFileUpdateProductAction
		                else if (childBean instanceof EnvironmentVariableUpdate){
		                    log.logEvent( this, "msg1", "Converting EnvironmentVariableUpdateBean - " + childBean.getBeanId());
		                    IDimEnvironmentVariable var = null;
		                    String name = ((EnvironmentVariableUpdate)childBean).getVariableName();
		                    String value = ((EnvironmentVariableUpdate)childBean).getVariableValue();
		                    // Converted when either the name or the value is non-empty. Each bean
		                    // gets its own variable set under a fresh UID.
		                    if(name.length() > 0 || value.length() > 0){
			                    IDimEnvironmentVariableSet varSet = newDim.getEnvironment().createEnvironmentVariableSet(UIDUtil.getUIDUtil().createUIDAsString());
			                    var = varSet.createEnvironmentVariable(name, value);
			                    
			                    // Operation codes: 1 is PREPEND, 2 APPEND, 3 REPLACE and 4 DELETE.
			                    // Any other code leaves the variable's default operation.
			                    if(((EnvironmentVariableUpdate)childBean).getOperation() == 2){
			                        var.setOperation(EnvironmentVariableOperationType.APPEND);
			                    }
			                    else if(((EnvironmentVariableUpdate)childBean).getOperation() == 4){
			                        var.setOperation(EnvironmentVariableOperationType.DELETE);
			                    }
			                    else if(((EnvironmentVariableUpdate)childBean).getOperation() == 1){
			                        var.setOperation(EnvironmentVariableOperationType.PREPEND);
			                    }
			                    else if(((EnvironmentVariableUpdate)childBean).getOperation() == 3){
			                        var.setOperation(EnvironmentVariableOperationType.REPLACE);
			                    }
			                    
			                    addPlatformLocaleSupport((ProductAction)childBean, varSet);
		                    	addConditions((ProductAction)childBean, varSet);
		                    	StringBuffer varName = new StringBuffer(((EnvironmentVariableUpdate)childBean).getVariableName());
		                    	StringBuffer varValue = new StringBuffer(((EnvironmentVariableUpdate)childBean).getVariableValue());
			                    // The value is checked for "$V" only inside this block, so a name
			                    // of one character skips it. For example, name "X" with value
			                    // "$V(P)" creates no runtime variable.
			                    if(varName.length()>1){
		                    	    if(varName.substring(0,2).equals("$V")){
		                    	        createRuntimeVariable(varName.toString());
		                    	    }
		                    	    if(varValue.length()>1 && varValue.substring(0,2).equals("$V")){
		                    	        createRuntimeVariable(varValue.toString());
		                    	    }
		                    	  }
		                    }
		                    else{
			                    log.logEvent( this, "wrn", "The Name and Value properties for EnvironmentVariableUpdate "+childBean.getBeanId()+" cannot be blank.  This bean did not convert." );
			                    clean = false;
		                    }
		                }//EnvironmentVariableUpdate
					    else if (childBean instanceof CreateDirectory){//CreateDirectory
		                    log.logEvent( this, "msg1", "Converting CreateDirectoryBean - " + childBean.getBeanId() );
		                	// An empty Directory property skips the bean with a warning.
		                	if(((CreateDirectory)childBean).getDirectory().length()>0){
		                	    StringBuffer dir = new StringBuffer(((CreateDirectory)childBean).getDirectory());
		                	    // "$A" prefixes become build variables and "$V" prefixes runtime
		                	    // variables. A path of one character is too short to test.
		                	    if(dir.length() > 1){
		                	        if(dir.substring(0,2).equals("$A")){
		                	            createBuildVariable(dir.toString());
		                	        }
		                	        else if(dir.substring(0,2).equals("$V")){
		                	            createRuntimeVariable(dir.toString());
		                	        }
		                	    }
		                	    
		                	    // Only bare folder names are accepted. Any '/' or '\' sends the
		                	    // bean to the warning branch.
		                	    if(((CreateDirectory)childBean).getDirectory().indexOf("/") < 0 
		                	            && ((CreateDirectory)childBean).getDirectory().indexOf("\\") < 0){
			                	    // Empty directories go into the file set the field already
			                	    // holds for this DIM, which may be one created for an earlier
			                	    // Files bean. A new set is made only when none exists yet.
			                	    if(fileSet == null){
			                	        fileSet = newDim.getFileSystem().createFileSet();
			                	    }
		                	        // The folder name is resolved through the build services
		                	        // before it is stored.
		                	        fileSet.createEmptyDirectory(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(((CreateDirectory)childBean).getDirectory()));
		                	        // Only platform and locale support are applied here. The
		                	        // parent component's conditions are not added to the set for
		                	        // this bean.
		                	        addPlatformLocaleSupport((ProductAction)childBean, fileSet);
		                	    }
		                	    
		                	    else{
			                        log.logEvent( this, "wrn", "The CreateDirectoryBean "+childBean.getBeanId()+" has a '\\' or '/' in the folder name.  This is not supported. " );
		                	        clean = false;
		                	    }
		                	}
		                	
		                	else{
		                        log.logEvent( this, "wrn", "The CreateDirectoryBean "+childBean.getBeanId()+" does not have the Directory property set. This bean did not convert." );
		                	    clean = false;
		                	}
					    }//CreateDirectory
		                else if (childBean instanceof Files){//FilesBean
	                        log.logEvent( this, "msg1", "Converting FilesBean - " + childBean.getBeanId() );
		                    // Each Files bean gets a new set, and the field then points at it, so
		                    // later CreateDirectory beans in this DIM add folders to it.
		                    fileSet = newDim.getFileSystem().createFileSet();
		                    configureFileSet(fileSet,(Files)childBean);
		                    addPlatformLocaleSupport((ProductAction)childBean, fileSet);
	                    	addConditions((ProductAction)childBean, fileSet);
		                }//FilesBean
		                else if(childBean.getClass().toString().endsWith("com.installshield.wizard.platform.win32.Win32RegistryUpdate")){//win32
		                    IDimWindowsRegistryDataSet dimRegistry = null;
			                // If the class cannot be loaded, the ClassNotFoundException is caught
			                // by the outer handler and ends the whole conversion, not just this
			                // bean.
			                cls = Class.forName("com.installshield.wizard.platform.win32.Win32RegistryUpdate");
			                try{
				                //need to use reflection
				                Method mth = cls.getMethod("getRegistryFile"); 
				                // A null argument array calls the no-argument getter. A null
				                // result sends the bean to the warning branch.
				                String regFilePath = (String)mth.invoke(childBean,null);
				                if(regFilePath != null){
			                	    StringBuffer path = new StringBuffer(regFilePath);
			                	    // An "$A" prefix on the .reg path creates a matching build
			                	    // variable before the data set is made.
			                	    if(path.length()>1 && path.substring(0,2).equals("$A")){
			                	        createBuildVariable(path.toString());
			                	    }
			            			//TODO need to deal with runtime/build var?
					                	log.logEvent( this, "msg1", "Converting Win32RegistryUpdateBean - " + childBean.getBeanId() );
					                    // The data set is keyed by the resolved .reg path, made
					                    // relative by the registry section of newDim.
					                    dimRegistry = newDim.getWindowsRegistry().createWindowsRegistryDataSet(newDim.getWindowsRegistry().generateRelativePath(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(regFilePath),true, null));
					                    addPlatformLocaleSupport((ProductAction)childBean, dimRegistry);
					                    addConditions((ProductAction)childBean, dimRegistry);
				                }
				                else{
				                    log.logEvent( this, "wrn", "The Win32RegistryUpdate .reg file for "+childBean.getBeanId()+" was not set.  This bean did not convert." );
				                    clean = false;
				                }
			                }
			                catch (SecurityException e) {
			                	e.printStackTrace();
							} catch (NoSuchMethodException e) {
								e.printStackTrace();
							} catch (IllegalAccessException e) {
								e.printStackTrace();
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (InvocationTargetException e) {
								e.printStackTrace();
							}
			            }
		                else if(!forManifest){
		                    log.logEvent( this, "wrn", childBean.getDisplayName()+" was not converted because this bean type is not supported by DIMs." );
						    clean = false;
						    unsupported = true;
		                }
		                else if(forManifest &&
		                        !(childBean instanceof DesktopIcon) 
		                        && !(childBean instanceof Launcher)){
		                    log.logEvent(this, "wrn", childBean.getDisplayName()+" was not converted because this bean type is not supported by DIMs." );
		                    clean = false;
		                    unsupported = true;
		                }
		                
		                // Stores the DIM to its resolved file name after every action child, so
		                // the file on disk tracks the conversion as it goes.
		                factory.storeDim(newDim, BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(newDim.getFileName()));
		            }
	            }
	            // A component with required references never counts as clean, so it is never
	            // offered for replacement even when every bean converted.
	            SoftwareObjectReference[] required = components[i].getRequired();
	            manifestDims.add(newDim);
	            if(clean && required.length == 0 ){
		            cleanComponents.add(components[i]);
		            cleanDims.add(newDim);
		        }
		    }//for
		    
	        log.logEvent( this, "msg1", "Conversion Complete ");
			UI.ready();
	        
	        //not creating multiple dims for each component..
	        if(forManifest == false && !dimDialog.isCreateMultiple() && cleanComponents.size()>0){
	        		    if(promptForReplace()){
//	                	  When replacing the action with the ref, we might delete overrides!
	                       
	                       ProductTree productTree = ((ProductProject)ISJE.getISJE().getCurrentProject()).getProductTree();
	                       ProductBean parent;
	                       DimReference dimRef;
	                       
				        	// For each clean component, a DIM reference is loaded from its stored
				        	// file. The component is removed and the reference is added under the
				        	// same parent, whose reference was taken before the removal.
				        	for(int c = 0; c < cleanComponents.size(); c++){
	                            parent = ((ProductComponent)cleanComponents.get(c)).getParent();
	                            dimRef = DimRefLoader.createProductBean(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(((IDeveloperInstallationManifest)cleanDims.get(c)).getFileName()));
	                            DimBuildVariable[] buildVars = dimRef.getBuildVariables();
	                            for(int b = 0; b < buildVars.length; b++){
	                                // Each build variable's value is its test value resolved
	                                // through the build services, e.g. a test value "$A(SRC)"
	                                // becomes the folder it resolves to.
	                                buildVars[b].setValue(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(buildVars[b].getTestValue()));
	                            }
	                            productTree.remove((ProductBean)cleanComponents.get(c));
				        	    
	                            // The open section view is refreshed to show the swap:
	                            // ComponentsView reloads its list, and InstallationDesignView is
	                            // deactivated and activated again.
	                            ProjectView projectView = UI.getUI().getProjectViewController().getProjectView();
	                            ProjectSectionView currentView = projectView.getCurrentView();
	                            if(currentView instanceof ComponentsView){
	                                productTree.add(parent, dimRef);
	                                ((ComponentsView)currentView).refreshList();
	                            }
	                            else if(currentView instanceof InstallationDesignView){
	                                productTree.add(parent, dimRef);
	                                ((InstallationDesignView)currentView).deactivated(null);
	                                ((InstallationDesignView)currentView).activated(null);
	                            }
	                            else{
	                                productTree.add(parent, dimRef);
	                            }
		        	    }
				        	
	          		}
	        }
	        else if (unsupported && forManifest == false){
	            StringBuffer msg = new StringBuffer();
				msg.append("DIM Export completed but some product actions were not exported.");
				msg.append("\n");
				msg.append("Please refer to the Output window Results tab for a list of those actions");
				msg.append("\n");
				msg.append("that were not exported.");
				JOptionPane.showMessageDialog(UI.getUI(),msg.toString(),"Project Manifest Completed",JOptionPane.PLAIN_MESSAGE);
	        }
	        // UI.ready is also called after the completion message, so the status returns to ready
	        // on both branches.
	        UI.ready();
	    } 
	    catch (DimException e) {
	        // Each handler logs the message and a fixed error, resets the status and sets failed.
	        // Files already stored stay as written.
	        log.logEvent( this, "err", e.getMessage() );
	        log.logEvent( this, "err", "DIM conversion could not complete beacuse of errors." );
	        UI.ready();
			failed = true;
	    } 
	    catch (ClassNotFoundException e) {
	        log.logEvent( this, "err", e.getMessage() );
	        log.logEvent( this, "err", "DIM conversion could not complete beacuse of errors." );
	        UI.ready();
	        failed = true;
	    } 
	    catch (OperationRejectedException e) {
	        log.logEvent( this, "err", e.getMessage() );
	        log.logEvent( this, "err", "DIM conversion could not complete beacuse of errors." );
	        UI.ready();
	        failed = true;
	    }
	    
	}// run
	
	
	/**
	 * Returns true only for Yes. No and closing the dialog both return false, so nothing is
	 * replaced.
	 */
	private boolean promptForReplace(){
	    
	    StringBuffer msg = new StringBuffer();
	    msg.append("Some of your components were completely converted to DIMs.");
	    msg.append("\n");
	    msg.append("Do you wish to replace these product beans with DIM references?");
	    msg.append("\n");
	    msg.append("These will be converted to assemblies at build time.");
	    // When some beans were skipped, the prompt points the user to the results tab.
	    if(unsupported) {
	        msg.append("\n");
	        msg.append("For a listing of action that were not exported, refer to the Output view Results tab.");
	    }
	    int response = JOptionPane.showConfirmDialog(UI.getUI(),msg.toString(),"Confirm",JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
	    if (response == JOptionPane.YES_OPTION){
	        return true;
	    }
	    return false;
	}
	

	
	/**
	 * Creates a DIM, fills author, company and version, and stores it at once so the file exists
	 * before beans are added. A version is set only when it has one to four dot parts, padded with
	 * "0", e.g. "3.2" becomes 3, 2, 0, 0.
	 */
	private IDeveloperInstallationManifest createDim(DimFactory factory, String name, String path, ProductComponent component) throws DimException{
	    //dialog info
	    IDeveloperInstallationManifest dim = null;
		dim = factory.createDim(name);
		// Resetting fileSet keeps CreateDirectory beans of the new DIM from adding folders to the
		// previous DIM's file set.
		fileSet = null;
		if(forManifest){
		    // Manifest mode reloads project and product here because exportComponent, which
		    // normally sets them, may not have run.
		    project = (ProductProject)ISJE.getISJE().getCurrentProject();
		    product = (Product)((ProductProject)ISJE.getISJE().getCurrentProject()).getProductTree().getRoot();
		    dim.getInfo().setAuthor(project.getPropertiesSection().getValue(
			     Project.AUTHOR_NAME));
		    dim.getInfo().setCompany(product.getVendor());
		    
		    // The component's version, e.g. "2.1.5" gives 2, 1, 5, 0. Five or more parts match no
		    // branch, so no version is set.
		    StringTokenizer version = new StringTokenizer(component.getKey().getVersion().toString(), ".");
		    if(version.countTokens()==1){
		        dim.getInfo().setVersion(version.nextToken(),"0","0","0");
		    }
		    else if(version.countTokens()==2){
		        dim.getInfo().setVersion(version.nextToken(),version.nextToken(),"0","0");
		    }
		    else if(version.countTokens()==3){
		        dim.getInfo().setVersion(version.nextToken(),version.nextToken(),version.nextToken(),"0");
		    }
		    else if(version.countTokens()==4){
		        dim.getInfo().setVersion(version.nextToken(),version.nextToken(),version.nextToken(),version.nextToken());
		    }		
		    factory.storeDim(dim, path);
		}
		else{
		    // Dialog mode takes author, company and version from what the user confirmed.
		    dim.getInfo().setAuthor(dimDialog.getAuthorTxt());
		    dim.getInfo().setCompany(dimDialog.getCompanyTxt());
		    
		    StringTokenizer tkn = new StringTokenizer(dimDialog.getVersionTxt(),".");
		    if(tkn.countTokens()==1){
		        dim.getInfo().setVersion(tkn.nextToken(),"0","0","0");
		    }
		    else if(tkn.countTokens()==2){
		        dim.getInfo().setVersion(tkn.nextToken(),tkn.nextToken(),"0","0");
		    }
		    else if(tkn.countTokens()==3){
		        dim.getInfo().setVersion(tkn.nextToken(),tkn.nextToken(),tkn.nextToken(),"0");
		    }
		    else if(tkn.countTokens()==4){
		        dim.getInfo().setVersion(tkn.nextToken(),tkn.nextToken(),tkn.nextToken(),tkn.nextToken());
		    }		
		    
		    // With no path, the file goes to the dialog's folder and name joined by the file
		    // separator and resolved through the build services.
		    if(path == null){
		        // Joins folder and name exactly as the multiple-DIM existence check in run does,
		        // so the check and the write use the same file.
		        factory.storeDim(dim, BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(dimDialog.getPathTxt()+File.separatorChar+dimDialog.getNameTxt()));
		    }
		    else{
		        factory.storeDim(dim, path);
		    }
		}
		return dim;
	}
	
	/**
	 * Copies install location, ownership, removal and sharing settings from the bean's parent
	 * component to the set, then adds each source as a file or a dynamic directory source along
	 * with its attributes.
	 */
	private void configureFileSet(IDimFileSet fileSet, Files fileBean) throws  DuplicateKeyException{
	    
	    boolean readOnly = false;
	    IDimFile dimFile = null;
	    
	    //install dir involving var
	    String installPath = fileBean.getParentComponent().getInstallLocation();
	    // An install location starting with "$V" gets a runtime variable before it is resolved.
	    if(installPath != null && installPath.length()>1 && installPath.substring(0,2).equals("$V")){
        	    createRuntimeVariable(installPath);
        	}
		// If the install location resolves to null, the target falls back to "$[INSTALLDIR]".
		if(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(installPath) == null){
		    fileSet.setTargetLocation("$[INSTALLDIR]");
		}
		else{
		    fileSet.setTargetLocation(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(installPath));
	    }
		
		fileSet.setGroup(fileBean.getGroup());
	    fileSet.setOwner(fileBean.getOwner());
	    
	    //remove option of the PCE
	    if(fileBean.getParentComponent().getRemoveOption()==2){
	        fileSet.setPermanent(true);
	    }
	    
	    fileSet.setShared(fileBean.getParentComponent().isPubliclyShareable());
	    
	    SourceFile[] files = fileBean.getFiles();

	    for(int f = 0; f < files.length; f++){
	    	// A source name starting with "$A", e.g. "$A(SRC)/lib.jar", creates a build variable
	    	// for "$A(SRC)".
	    	StringBuffer path = new StringBuffer(files[f].getFileName());
	    	if(path.length()>1 && path.substring(0,2).equals("$A")){
	    	    createBuildVariable(path.toString());
	    	}
	    	//TODO create runtime vars??
	        if(new File(files[f].getFileName()).isDirectory()){
	            fileSet.createDynamicFileSource(files[f].getFileName());
	            dimFile = null;
	        }
	        else{
	        //TODO deal with file filter settings!
	           dimFile = fileSet.createFile(fileSet.generateRelativePath(BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(files[f].getFileName()),true,null));
	        }
	        
		    FileAttributes attributes = files[f].getAttributes();
		    
		    // readOnly is decided per file and is true only when none of bits 128, 16 and 2 are
		    // set. A directory source has no DIM file to take attributes.
		    if(attributes != null && dimFile != null){
		        //read-only when none of the write attribute bits are set
		        if(attributes.getAttributeState(128) || attributes.getAttributeState(16) || attributes.getAttributeState(2)){
		            readOnly = false;
		        }
		        else{
		            readOnly = true;
		        }
		        // Passes the computed readOnly with bits 512, 2048 and 1024 of the bean's
		        // attributes, and a fixed false, as the Windows permissions.
		        dimFile.getFileAttributes().setWindowsPermissions(readOnly,attributes.getAttributeState(512),attributes.getAttributeState(2048),false,attributes.getAttributeState(1024));
	            
		        // The whole attribute value is passed as Unix permissions, and existing file
		        // attributes are switched off so these settings apply.
		        dimFile.getFileAttributes().setUnixPermissions(attributes.getAttributes());
	            
	            dimFile.getFileAttributes().setUseExistingFileAttributes(false);
	    	}
		}
        
        
	}
	
	//called for each of the ascii update lists
	private void createAsciiFileUpdateActions(IDimASCIIFileUpdateSet asciiSet, Vector actions, boolean install){
	    
	    // The flag picks the install or uninstall sequence. Both the install and uninstall lists
	    // come through this method.
	    IDimASCIIFileUpdateSequence sequence;
	    if(install){
	        sequence = asciiSet.getInstallSequence();
	    }
	    else{
	        sequence = asciiSet.getUninstallSequence();
	    }
	    
        for(int i = 0; i < actions.size(); i++){
            
            Update action = (Update)actions.get(i);
            // A DeleteLine with empty text is dropped. Option 0 deletes the whole line, and any
            // other option deletes only the token.
            if(action instanceof DeleteLine){
	            if(((DeleteLine)action).getDeleteText().length()>0){
	                IDimASCIIDeleteTextAction deleteAction = sequence.createDeleteTextAction(((DeleteLine)action).getDeleteText());
	                
	                if(((DeleteLine)action).getDeleteOption()==0){
	                    deleteAction.setOperationType(ASCIIDeleteTextOperationType.DELETE_LINE);
	                }
	                else{
	                    deleteAction.setOperationType(ASCIIDeleteTextOperationType.DELETE_TOKEN);
	                }
	            }
                
            }
            else if(action instanceof ReplaceLine){
                if(sequence!=null){
	                if(((ReplaceLine)action).getOldLine().length()>0){
	                    // Keyed by the old text. Option 0 replaces the line and any other option
	                    // the token, and each new line is added in its original order.
	                    IDimASCIIReplaceTextAction replaceAction = sequence.createReplaceTextAction(((ReplaceLine)action).getOldLine());
	                    
	                    if(((ReplaceLine)action).getReplaceOption()==0){
	                        replaceAction.setOperationType(ASCIIReplaceTextOperationType.REPLACE_LINE);
	                    }// if ReplaceLine ACTION's Type is REPLACE_LINE
	                    else{
	                        replaceAction.setOperationType(ASCIIReplaceTextOperationType.REPLACE_TOKEN);
	                    }
	                    
	                    String[] lines = ((ReplaceLine)action).getNewLines();
	                    for(int w = 0; w < lines.length; w++){
	                        replaceAction.addNewTextItem(lines[w]);
	                    }
	                }// if REPLACE LINE ACTION's old line contains text
                }//if sequence is non-null
            }// ReplaceLine
            else if(action instanceof AddLine){
                if(sequence!=null){
	                // Every AddLine becomes an action, even with no text. Add options 0 to 3 and
	                // locations 0 to 2 map in order, and other codes leave the defaults.
	                IDimASCIIAddTextAction addAction = sequence.createAddTextAction();
	                if(((AddLine)action).getAddOption()==0){
	                    addAction.setOperationType(ASCIIAddTextOperationType.ADD_LINE);
	                }//if Type == ADD_LINE
	                else if(((AddLine)action).getAddOption()==1){
	                    addAction.setOperationType(ASCIIAddTextOperationType.ADD_TOKEN);
	                } // if Type == ADD_TOKEN
	                else if(((AddLine)action).getAddOption()==2){
	                    addAction.setOperationType(ASCIIAddTextOperationType.ADD_COMMENT);
	                } // if Type == ADD_COMMENT
	                else if(((AddLine)action).getAddOption()==3){
	                    addAction.setOperationType(ASCIIAddTextOperationType.ADD_COMMENT_LINE);
	                } // if Type == ADD_COMMENT_LINE
	                
	                if(((AddLine)action).getLocation()==0){
	                    addAction.setPositionType(ASCIIUpdatePositionType.START_OF_FILE);
	                }
	                else if(((AddLine)action).getLocation()==1){
	                    addAction.setPositionType(ASCIIUpdatePositionType.AT_LAST_SEARCH_POSITION);
	                }
	                else if(((AddLine)action).getLocation()==2){
	                    addAction.setPositionType(ASCIIUpdatePositionType.END_OF_FILE);
	                }
	                
	                String[] lines = ((AddLine)action).getTextLines();
	                for(int h = 0; h < lines.length; h++){
	                    addAction.addTextItem(lines[h]);
	                }
                }//if sequence is non-null
	        }// AddLine
	        else if(action instanceof SearchLine){
	            if(sequence!=null){
	    	    	// Copies tokens, case sensitivity and comment skipping. Return position 0 to
	    	    	// 4, frequency 0 to 2 and not-found handling 0 to 2 map in order, and other
	    	    	// codes leave the defaults.
	    	    	IDimASCIISearchTextAction searchAction = sequence.createSearchTextAction();
	                String[] tokens = ((SearchLine)action).getTokens();
	                for(int x = 0; x < tokens.length; x++){
	                    searchAction.addToken(tokens[x]);
	                }
	                
	                searchAction.setCaseSensitive(((SearchLine)action).getCaseSensitive());
	                searchAction.setIgnoreCommentLines(((SearchLine)action).getIgnoreCommentLines());
	                
	                if(((SearchLine)action).getReturnPosition()==0){
		            	searchAction.setReturnPositionType(ASCIISearchReturnPositionType.START_OF_LINE);
		            }
		            else if(((SearchLine)action).getReturnPosition()==1){
		            	searchAction.setReturnPositionType(ASCIISearchReturnPositionType.END_OF_LINE);
		            }
		            else if(((SearchLine)action).getReturnPosition()==2){
		            	searchAction.setReturnPositionType(ASCIISearchReturnPositionType.START_OF_FIRST_TOKEN);
		            }
		            else if(((SearchLine)action).getReturnPosition()==3){
		            	searchAction.setReturnPositionType(ASCIISearchReturnPositionType.START_OF_LAST_TOKEN);
		            }
		            else if(((SearchLine)action).getReturnPosition()==4){
		            	searchAction.setReturnPositionType(ASCIISearchReturnPositionType.END_OF_LAST_TOKEN);
		            }
		            
		            if(((SearchLine)action).getOccurrenceFrequency()==0){
		            	searchAction.setOccurrenceFrequencyType(ASCIISearchOccurrenceFrequencyType.FIRST);
		            }
		            else if(((SearchLine)action).getOccurrenceFrequency()==1){
		            	searchAction.setOccurrenceFrequencyType(ASCIISearchOccurrenceFrequencyType.LAST);
		            }
		            else if(((SearchLine)action).getOccurrenceFrequency()==2){
		            	searchAction.setOccurrenceFrequencyType(ASCIISearchOccurrenceFrequencyType.EVERY);
		            }
		            
		            if(((SearchLine)action).getTokensNotFound()==0){
		            	searchAction.setFailureReturnType(ASCIISearchFailureReturnType.START_OF_FILE);
		            }
		            else if(((SearchLine)action).getTokensNotFound()==1){
		            	searchAction.setFailureReturnType(ASCIISearchFailureReturnType.END_OF_FILE);
		            }
		            else if(((SearchLine)action).getTokensNotFound()==2){
		            	searchAction.setFailureReturnType(ASCIISearchFailureReturnType.NO_ACTION);
		            }
	            }//if sequence is non-null	            
	        }//SearchLine
	        else if(action instanceof DeleteLinesBetween){
	            if(sequence!=null){
	            // Each token becomes a separate delete-text action with no operation type set.
	            String[] lines = ((DeleteLinesBetween)action).getTokens();
	            for(int y = 0; y < lines.length; y++){
	                sequence.createDeleteTextAction(lines[y]);
	            }
	            }//if sequence is non-null
	        }//DeleteLinesBetween
        }//for
	}
	
    /**
     * Matches the encoding name ignoring case against two spellings per encoding, e.g. "UTF-8" and
     * "utf8" both give UTF_8. Since substring(0, length) is the whole string, these are full
     * matches, and any unknown name falls back to USE_SYSTEM.
     */
    private ASCIIFileEncodingType getEncodingType(AsciiFileUpdateProductAction asciiUpdate){
        
        int length = (asciiUpdate.getFileEncoding()).length();
        if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("usesystem") || 
         		 asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("use_system")){
         	    return ASCIIFileEncodingType.USE_SYSTEM;
         }
         else if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("ISO88591") || 
         		 asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("iso-8859-1")){
         	    return ASCIIFileEncodingType.ISO_8859_1;
         }
         else if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf16BE") || 
         		 asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf-16be")){
         	    return ASCIIFileEncodingType.UTF_16BE;
         }
         else if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf16le") || 
         		 asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf-16le")){
         	    return ASCIIFileEncodingType.UTF_16LE;
         }
         else if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utfascii") || 
         		asciiUpdate.getFileEncoding().equalsIgnoreCase("utf-ascii")){
             return ASCIIFileEncodingType.UTF_ASCII;
         }
         else if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf8") || 
         		 asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf-8")){
         	    return ASCIIFileEncodingType.UTF_8;
         }
         else if(asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf16") || 
        		 asciiUpdate.getFileEncoding().substring(0,length).equalsIgnoreCase("utf-16")){
         	    return ASCIIFileEncodingType.UTF_16;
         }
         return ASCIIFileEncodingType.USE_SYSTEM;
    }
	
	//determines if/what platform or platforms to put on the DIM
	//then if/what locale or locales
    //only looks at the parent component's settings
	private void addPlatformLocaleSupport(ProductAction action, IDimConfigurationSet configSet)
	    throws DuplicateKeyException{
        
	    boolean found;
	    
		// The locale is read from the parent component as a semicolon list, e.g. "en;zh_TW". Each
		// entry reuses a language of newDim with that name, or else gets a new language under a
		// fresh "_"+UID id.
		String locale = action.getParentComponent().getLocale();
		StringTokenizer tok;
		if(locale!=null){
		    tok = new StringTokenizer(locale,";");
		    IDimLanguage loc = null;
		    found = false;
		    
            while(tok.hasMoreTokens()){
                String localeName = tok.nextToken();
                found = false;
                // The search does not stop at the first match, so when names repeat, the last
                // match wins.
                IDimLanguage[] langs = newDim.getLanguages();
                for(int c = 0; c < langs.length; c++){
                    
                    if((langs[c].getName()).equals(localeName)){
                        found = true;
                        loc = langs[c];
                    }
                }
                
                if(!found){
                    // Special cases: zh_TW becomes language zh and country TW, plain zh becomes zh
                    // and CN, and pt_BR becomes pt and BR. Any other name becomes the language
                    // with an empty country.
                    if(localeName.equals("zh_TW")){
                        configSet.addSupportedLanguage(newDim.createLanguage("_"+
                    	    UIDUtil.getUIDUtil().createUIDAsString(), "zh","TW","")); 
                    }
                    else if(localeName.equals("zh")){
	                    configSet.addSupportedLanguage(newDim.createLanguage("_"+
	                    	    UIDUtil.getUIDUtil().createUIDAsString(), localeName,"CN","")); 
                    }
                    else if(localeName.equals("pt_BR")){
	                    configSet.addSupportedLanguage(newDim.createLanguage("_"+
	                    	    UIDUtil.getUIDUtil().createUIDAsString(), "pt","BR","")); 
                    }
                    else{
	                    configSet.addSupportedLanguage(newDim.createLanguage("_"+
	                    	    UIDUtil.getUIDUtil().createUIDAsString(), localeName,"","")); 
                    }
                }//!found
                else{
	                configSet.addSupportedLanguage(loc);
                }
            }//while
		}//non-null locale
		
        // Platforms whose display name starts with "All" are skipped. Every other platform makes a
        // new DIM platform on each call, even if an equal one already exists.
        Platform[] platform = action.getParentComponent().getPlatforms();
	    
	    PlatformOSType pType;
	    PlatformArchitectureType arch;
	    for(int p = 0; p < platform.length; p++){
	        if(!(platform[p].getDisplayName().substring(0,3)).equalsIgnoreCase("All")){


		        pType = getPlatformType(platform[p].getName());
		        // If the platform name names no known OS, the parent display name is tried. If
		        // that also fails, the platform is created with a null type.
		        if(pType == null) pType = getPlatformType(platform[p].getParentDisplayName());
		        
		        IDimPlatform newPlatform = newDim.createPlatform("_"+UIDUtil.getUIDUtil().createUIDAsString(), pType);
		        newPlatform.setDisplayName(platform[p].getDisplayName());
		        //set the architecture setting
		        arch = getArchitectureType(platform[p].getArch());
		        if(arch!=null){
		            newPlatform.setArchitectureType(arch);
		        }
		        
			    // The version is padded to four parts, e.g. "10.4" gives major 10, minor 4, build
			    // 0 and service pack 0. The checks are separate ifs, but after one branch consumes
			    // the tokens the count drops to zero, so only one of them runs.
			    StringTokenizer version = new StringTokenizer(platform[p].getVersion(), ".");
		        if(version.countTokens()==1){
	            	newPlatform.setOSMajorVersion(version.nextToken());
	            	newPlatform.setOSMinorVersion("0");
	            	newPlatform.setOSBuildNumber("0");
	            	newPlatform.setOSServicePack("0");
		            }
		            if(version.countTokens()==2){
		                newPlatform.setOSMajorVersion(version.nextToken());
		                newPlatform.setOSMinorVersion(version.nextToken());
		            	newPlatform.setOSBuildNumber("0");
		            	newPlatform.setOSServicePack("0");
		            }
		            if(version.countTokens()==3){
		                newPlatform.setOSMajorVersion(version.nextToken());
		                newPlatform.setOSMinorVersion(version.nextToken());
		            	newPlatform.setOSBuildNumber(version.nextToken());
		            	newPlatform.setOSServicePack("0");
		            }
		            if(version.countTokens()==4){
		                newPlatform.setOSMajorVersion(version.nextToken());
		                newPlatform.setOSMinorVersion(version.nextToken());
		            	newPlatform.setOSBuildNumber(version.nextToken());
		            	newPlatform.setOSServicePack(version.nextToken());
		            }
	            configSet.addSupportedPlatform(newPlatform);
		    }
	    }
	}
	
	/**
	 * Builds one condition set from the parent component's conditions. The operator is AND only
	 * for the text "AND" and OR otherwise. No set is created when there are no conditions.
	 */
	private void addConditions(ProductAction action, IDimConfigurationSet configSet)
	    throws DuplicateKeyException{
		IDimConditionSet dimCondSet = null;
        ConditionOperatorType opType = null;
        boolean found = false;
        IDimPlatform platform = null;
		
		ConditionSet compConditions = action.getParentComponent().getConditionSet();
		if(compConditions.getOperator().equals("AND")){
		    opType = ConditionOperatorType.AND;
		}
		else opType = ConditionOperatorType.OR;
		
		//add this section containing all the conditions
		if(compConditions.conditions().hasMoreElements()){
		    dimCondSet = newDim.createConditionSet(
		            "_"+UIDUtil.getUIDUtil().createUIDAsString(), opType);
		    
			Enumeration conditions = compConditions.conditions();
			while(conditions.hasMoreElements()){
				Condition condition = (Condition)conditions.nextElement();
				if(condition instanceof StringComparisonProductBeanCondition){
				    // A string comparison condition is copied as its source text and compare text.
				    dimCondSet.createStringComparisonCondition(((StringComparisonProductBeanCondition)condition).getSource(), ((StringComparisonProductBeanCondition)condition).getCompareText());
				}//if StringComparisonProductBeanCondition
				else if(condition instanceof PlatformProductBeanCondition){
				    found = false;
				    
				    IDimPlatform[] platforms = newDim.getPlatforms();

				    for(int c = 0; c < platforms.length; c++){   
				        
						// A platform of newDim matches when the first two characters of its OS
						// type string equal those of the condition's platform display name,
						// ignoring case. The last match is the one kept.
						if((platforms[c].getOSType().getXmlString().substring(0,2)).equalsIgnoreCase((((PlatformProductBeanCondition)condition).getPlatform().getDisplayName()).substring(0,2))){
							    found = true;
							    platform = platforms[c];
						}
				    }
				    // A matched existing platform gets a comparison condition with no operator
				    // set.
				    if(found){
						dimCondSet.createTargetPlatformComparisonCondition(platform);
				    }
				    else{
				        if(!(((PlatformProductBeanCondition)condition).getPlatform().getDisplayName().substring(0,3)).equalsIgnoreCase("All")){
				        //have to check for and add the actual platform in
					        IDimPlatform dimPlatform = newDim.createPlatform("_"+UIDUtil.getUIDUtil().createUIDAsString(),
					    			getPlatformType(((PlatformProductBeanCondition)condition).getPlatform().getName()));
					    	
					    	// The delimiter string holds a backslash and a dot, so either one
					    	// splits. Only tokens exactly "4" or "5" set the major version, and
					    	// the later one wins, e.g. "10.5" sets 5.
					    	StringTokenizer pVersion = new StringTokenizer(((PlatformProductBeanCondition)condition).getPlatform().getVersion(),"\\.");
					        while(pVersion.hasMoreTokens()){
					            String versionToken = pVersion.nextToken();
					            if(versionToken.equals("4")){
					                dimPlatform.setOSMajorVersion("4");
					            }
					            if(versionToken.equals("5")){
					                dimPlatform.setOSMajorVersion("5");
					            }
					        }
					        
					      //create the condition
						IDimTargetPlatformComparisonCondition platformCondition = dimCondSet.createTargetPlatformComparisonCondition(dimPlatform);
					    
						// Operator codes: 1 is EQUAL, 2 NOT_EQUAL, 3 GREATER_THAN_OR_EQUAL_TO, 4
						// GREATER_THAN, 5 LESS_THAN_OR_EQUAL_TO and 6 LESS_THAN. Other codes leave
						// the default.
						if(((PlatformProductBeanCondition)condition).getCompareVersionOperator()==4){
					        platformCondition.setOperatorType(PlatformComparisonOperatorType.GREATER_THAN);
					    } 
					    else if(((PlatformProductBeanCondition)condition).getCompareVersionOperator()==3){
					        platformCondition.setOperatorType(PlatformComparisonOperatorType.GREATER_THAN_OR_EQUAL_TO);
					    }
				        else if(((PlatformProductBeanCondition)condition).getCompareVersionOperator()==6){
				            platformCondition.setOperatorType(PlatformComparisonOperatorType.LESS_THAN);
						}
				        else if(((PlatformProductBeanCondition)condition).getCompareVersionOperator()==5){
				            platformCondition.setOperatorType(PlatformComparisonOperatorType.LESS_THAN_OR_EQUAL_TO);
						}
				        else if(((PlatformProductBeanCondition)condition).getCompareVersionOperator()==1){
				            platformCondition.setOperatorType(PlatformComparisonOperatorType.EQUAL);
						}
				        else if(((PlatformProductBeanCondition)condition).getCompareVersionOperator()==2){
				            platformCondition.setOperatorType(PlatformComparisonOperatorType.NOT_EQUAL);
						}
				        }
				    }
				}//if PlatformPCB
				else if(condition instanceof LocaleProductBeanCondition){
				    found = false;
				    IDimLanguage language = null;
				    // An empty locale returns from the whole method, so later conditions are not
				    // converted, and the set is not attached if this is the first condition.
				    if(((LocaleProductBeanCondition)condition).getLocale().length()==0) return;
				    
				    IDimLanguage[] languages = newDim.getLanguages();
				    for(int l = 0; l < languages.length; l++){
				        if(languages[l].getName().equals(((LocaleProductBeanCondition)condition).getLocale())){
				            found = true;
				            language = languages[l];
				        }//if language found
				    }//for all languages
				    
				    if(found){
				        // An existing language with the same name is reused. Otherwise a new
				        // language is made from the locale text with an empty country.
				        dimCondSet.createTargetLanguageCondition(language);
				    }
				    else{
				        //TODO DO WE REALLY WANT TO DO THIS?
				        dimCondSet.createTargetLanguageCondition(newDim.createLanguage(
				        	"_"+UIDUtil.getUIDUtil().createUIDAsString(), ((LocaleProductBeanCondition)condition).getLocale(),"",""));
				    }
					
				}
				else if(condition instanceof FileExistsProductBeanCondition){
				    String[] paths = ((FileExistsProductBeanCondition)condition).getPathList();
				    for(int p = 0; p < paths.length; p++){
				        // Each path in the list becomes its own path-exists condition in the same
				        // set.
				        dimCondSet.createTargetPathExistsCondition(paths[p]);
				    }
				}
				// The set is attached after every condition, so configSet carries it as soon as
				// one condition has been converted.
				configSet.setConditionSet(dimCondSet);
			}//while
		}
	}
	
	/**
	 * Tests are substring matches in a fixed order, and the first hit wins, e.g. "Windows XP"
	 * gives WINDOWS and "SunOS 5.8" gives SOLARIS. Null means no known OS, which the caller
	 * handles by trying the parent name.
	 */
	private PlatformOSType getPlatformType(String platform){
	    
		 if(platform.indexOf("Wi")>=0){ return PlatformOSType.WINDOWS; }
		 if(platform.indexOf("Linux")>=0){ return PlatformOSType.LINUX; }
		 if(platform.indexOf("HP-UX")>=0){ return PlatformOSType.HPUX; }
		 if(platform.indexOf("Solaris")>=0 || platform.indexOf("SunOS")>=0){ return PlatformOSType.SOLARIS; }
		 if(platform.indexOf("AIX")>=0){ return PlatformOSType.AIX; }
		 if(platform.indexOf("Mac OS X")>=0){ return PlatformOSType.MACOS; }
		 if(platform.indexOf("IBM OS/400")>=0){ return PlatformOSType.OS400; }

		 return null;
		 
	}
	
	/**
	 * Case-sensitive substring tests, e.g. "x86" matches but "X86" does not. Null tells the caller
	 * to leave the architecture unset.
	 */
	private PlatformArchitectureType getArchitectureType(String type){
	    
	    if(type.indexOf("PA.RISC")>=0){ return PlatformArchitectureType.PARISC; }
	    else if(type.indexOf("IA64")>=0){ return PlatformArchitectureType.IA64; }
	    else if(type.indexOf("x86")>=0){ return PlatformArchitectureType.X86; }
	    else if(type.indexOf("sparc")>=0){ return PlatformArchitectureType.SPARC; }
	    else if(type.indexOf("amd64")>=0){ return PlatformArchitectureType.AMD64; }
	    else return null;
	    
	}
	
	
	//create a Build Variable for any path that uses it - uses the $A(xyz)$
	//TODO there cannot be ANY nested variables or it parses the whole thing, incorrectly
	private IDimBuildVariable createBuildVariable(String path) throws DuplicateKeyException{
	    
	    // The path must contain ')'. The loop grows a prefix until it ends with ')' and keeps the
	    // prefix one character shorter; otherwise substring throws
	    // StringIndexOutOfBoundsException. For example, "$A(SRC)/lib" leaves bVar as "$A(SRC".
	    String bVar = null;
	    int x = 0;
	    while(!(path.substring(0,x).endsWith(")"))){
	        bVar = path.substring(0,x++);
	    }
	    
	    IDimBuildVariable[] bVars = newDim.getBuildVariables();
	    for(int f = 0; f < bVars.length; f++){
			// Names are compared after stripping, so "$A(SRC)" is found as "SRC". A match returns
			// the existing variable instead of a duplicate.
			if(bVars[f].getName().equals(makeInstallAnywhereVariable(bVar+")"))){
				return bVars[f];
			}
	    }
	   
	    // The new variable's name is the stripped form, and its value is the full "$A(...)" text
	    // resolved through the build services.
	    return newDim.createBuildVariable(makeInstallAnywhereVariable(bVar), BuildtimeServicesManager.getBuildtimeServicesManager().getServices().resolveString(bVar+")"));

	}
	
	/**
	 * Drops every '(', ')' and '$', then one leading 'A'. For example, "$A(APP)" gives "AAPP" and
	 * then "APP", while "$A(SRC" gives "SRC".
	 */
	private String makeInstallAnywhereVariable(String name){
		String bareName = "";
		for(int l = 0; l < name.length();l++){
			if(!(name.charAt(l) == '(' || (name.charAt(l) == ')' || name.charAt(l) == '$'  ))){
				bareName += name.charAt(l);
			}
		}
		if(bareName.indexOf('A')==0){
			bareName = bareName.substring(1);
		}
		return bareName;
	}
	
	//TODO again, does not take into account nested vars!
	private IDimRuntimeVariable createRuntimeVariable(String path) throws DuplicateKeyException{
	    
	    String rVar = null;
	    int x = 0;
	    // The same prefix scan as createBuildVariable, so the path must contain ')'. For
	    // "$V(DIR)/x.ini" the value becomes "$V(DIR)".
	    while(!(path.substring(0,x).endsWith(")"))){
	        rVar = path.substring(0,x++);
	    }
	    
	    IDimRuntimeVariable[] rVars = newDim.getRuntimeVariables();
	    for(int f = 0; f < rVars.length; f++){
			// Runtime variables are matched by value, not by name, so two paths using "$V(DIR)"
			// share one variable.
			if(rVars[f].getValue().equals(rVar+")" )){
				return rVars[f];
			}
	    }
	   
	    return newDim.createRuntimeVariable(getRuntimeVarName(newDim), rVar+")");

	}
	
	/**
	 * The first variable gets "RuntimeVariable0". After that, counting starts at 1 and returns the
	 * first unused name, e.g. with RuntimeVariable0 and RuntimeVariable1 taken it returns
	 * RuntimeVariable2.
	 */
	private String getRuntimeVarName(IDeveloperInstallationManifest dim){
	    
	    int count = 1;
	    boolean found = false;
	    String baseVariableName = "RuntimeVariable";

	    IDimRuntimeVariable[] variables = dim.getRuntimeVariables();
		if(variables.length == 0){
			return baseVariableName+"0";
		}
		else{
			while(!found){
				if(dim.getRuntimeVariable(baseVariableName+count)==null){
					found = true;
				}
				else{
					count++;
				}
			}
		}//else
		return baseVariableName+count;

	    
	}
	
	/**
	 * The same naming scheme for build variables: "BuildVariable0" when none exist, otherwise the
	 * lowest unused BuildVariableN with N from 1.
	 */
	private String getBuildtimeVarName(IDeveloperInstallationManifest dim){
	    
	    int count = 1;
	    boolean found = false;
	    String baseVariableName = "BuildVariable";

	    IDimBuildVariable[] variables = dim.getBuildVariables();
		if(variables.length == 0){
			return baseVariableName+"0";
		}
		else{
			while(!found){
				if(dim.getBuildVariable(baseVariableName+count)==null){
					found = true;
				}
				else{
					count++;
				}
			}
		}//else
		return baseVariableName+count;
	    
	}
	
	/**
	 * Holds one entry per processed component, so read it only after run has finished.
	 */
	public Vector getManifestDims(){
	    return manifestDims;
	}
	
	/**
	 * Null until run starts and creates the log over the results output.
	 */
	public Log getLog(){
	    return log;
	}

	/**
	 * Enabled only while a project is open that is neither a static nor a dynamic universal suite
	 * project.
	 */
	public void updateState() {
		Project proj = ISJE.getISJE().getCurrentProject(); 
		setEnabled(proj != null && 
				   !(proj instanceof UniversalStaticSuiteProject) &&
				   !(proj instanceof UniversalDynamicSuiteProject));
	}
	
	/**
	 * True only when run stopped on one of its caught exceptions. Bean-level warnings do not set
	 * it.
	 */
	public boolean isFailed(){
		return failed;
	}
	
	/**
	 * True when any child bean was skipped as an unsupported type during the last run.
	 */
	public boolean isUnsupported(){
	    return unsupported;
	}

}// ConvertToDIMAction
