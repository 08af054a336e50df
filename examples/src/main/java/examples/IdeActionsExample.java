/*
 * Builds a product project and makes it the installer IDE's current project, then drives the
 * project-manifest and DIM-conversion actions from a Project menu. main calls createProject first.
 * createProject writes three small files under folder/src, then fills in the project settings,
 * path and runtime variables, an installation type and the product tree: a product, one feature,
 * three components with their actions, and a DIM reference. The project is made current before the
 * actions are created and their updateState calls run. The helpers component and bean give every
 * tree node its id and display name the same way.
 */
package examples;

import com.installshield.database.designtime.ISDatabaseDef;
import com.installshield.database.designtime.ISInstallationTypeDef;
import com.installshield.database.designtime.ISPathVariableDef;
import com.installshield.database.designtime.ISVariableDef;
import com.installshield.isje.ISJE;
import com.installshield.isje.UI;
import com.installshield.isje.actions.ProjectManifestAction;
import com.installshield.isje.build.BuildConfiguration;
import com.installshield.isje.product.TypicalProductProject;
import com.installshield.isje.product.UpdateServiceProperties;
import com.installshield.isje.product.views.ConvertToDIMAction;
import com.installshield.isje.project.Project;
import com.installshield.product.DimBuildVariable;
import com.installshield.product.DimReference;
import com.installshield.product.Product;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.actions.AsciiFileUpdateProductAction;
import com.installshield.product.actions.CreateDirectory;
import com.installshield.product.actions.DesktopIcon;
import com.installshield.product.actions.EnvironmentVariableUpdate;
import com.installshield.product.actions.Files;
import com.installshield.product.actions.Launcher;
import com.installshield.product.actions.LauncherExtra;
import com.installshield.product.actions.SourceFile;
import com.installshield.product.conditions.PlatformProductBeanCondition;
import com.installshield.util.FileAttributes;
import com.installshield.util.Platform;
import com.installshield.wizard.platform.win32.Win32RegistryUpdate;
import com.installshield.wizardx.ascii.AddLine;
import com.installshield.wizardx.ascii.SearchLine;

import java.io.File;
import java.io.FileWriter;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Does the installer IDE's part for its two actions: opens a product project (a product with a
 * feature, components holding each kind of action the actions convert, a DIM reference, build and
 * runtime variables, installation types, a build configuration with locales and the update
 * service), makes it the current project, puts both actions in the main window's "Project" menu
 * and chooses "Create Project Manifest" from it. The person answers the dialogs, then may choose
 * "Convert Components to DIM" as well. Closing the window ends the example.
 * Usage: java -cp target/classes examples.IdeActionsExample [project folder]
 */
public class IdeActionsExample {

	public static void main(String[] args) throws Exception {
		// args[0] wins when given; otherwise the folder is java.io.tmpdir, then the file
		// separator, then ide-example.
		File folder = new File(args.length > 0 ? args[0]
				: System.getProperty("java.io.tmpdir") + File.separator + "ide-example");
		// Final so the anonymous Runnable below can read it.
		final TypicalProductProject project = createProject(folder);
		ISJE.getISJE().setCurrentProject(project);

		// invokeAndWait runs the menu and window setup on the Swing event thread and blocks main
		// until run returns; after that main ends while the shown window stays up.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JMenu menu = new JMenu("Project");
				ProjectManifestAction manifest = ProjectManifestAction.getProjectManifestAction();
				ConvertToDIMAction convert = new ConvertToDIMAction();
				// Both actions refresh their state before they go into the menu, with the project
				// already current.
				manifest.updateState();
				convert.updateState();
				// Only the manifest item is kept, because it is the one clicked from code at the
				// end.
				JMenuItem manifestItem = menu.add(manifest);
				menu.add(convert);
				JMenuBar bar = new JMenuBar();
				bar.add(menu);
				UI ui = UI.getUI();
				ui.setJMenuBar(bar);
				// EXIT_ON_CLOSE makes closing the main window end the JVM, which is how the
				// example finishes.
				ui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				ui.setVisible(true);
				System.out.println("Project folder: " + project.getProjectFolderName());
				// doClick fires the item's action synchronously on the event thread, as if the
				// user had chosen it from the menu.
				manifestItem.doClick();
			}
		});
	}

	static TypicalProductProject createProject(File folder) throws Exception {
		File src = new File(folder, "src");
		// The result of mkdirs is ignored: an existing folder is fine, and a folder that cannot be
		// made shows up as an exception from the first write.
		src.mkdirs();
		write(new File(src, "agent.jar"), "jar");
		write(new File(src, "agent.properties"), "port=8080\n");
		write(new File(src, "agent.reg"), "REGEDIT4\n");

		TypicalProductProject project = new TypicalProductProject();
		project.setName("Agent");
		project.setProjectFolderName(folder.getAbsolutePath());
		project.getPropertiesSection().setValue(Project.AUTHOR_NAME, "Jane Builder");
		project.getPropertiesSection().setValue(Project.AUTHOR_EMAIL, "jane@example.com");
		project.getPropertiesSection().setValue(Project.COMMENTS, "Monitoring agent");
		UpdateServiceProperties update = project.getUpdateServiceSection().getUpdateServiceProperties();
		update.setEnable(true);
		update.setUpdateServer("http://127.0.0.1:8080/updates");
		update.setUpdateInterval(7);
		update.setInstallLocation("$D(install)/updates");
		BuildConfiguration build = new BuildConfiguration();
		build.getLanguageSupport().setLocales(new String[] {"en", "fr", "pt_BR"});
		project.getBuildSection().addBuildConfiguration(build);
		ISDatabaseDef db = project.getISDatabaseDef();
		// $A(SRC_DIR) maps to the absolute src path, so names such as $A(SRC_DIR)/agent.jar below
		// point at the files written above.
		db.addPathVariable(new ISPathVariableDef("$A(SRC_DIR)", src.getAbsolutePath()));
		// AGENT_HOME is used below as $V(AGENT_HOME) by the files, settings and tools components.
		db.addVariable(new ISVariableDef("AGENT_HOME", "$D(install)/agent"));
		// The typical type lists coreFeature, the bean id given to the feature below, so these two
		// strings must stay in step.
		db.addInstallationType(new ISInstallationTypeDef("typical", "Typical", "The usual set",
				new String[] {"coreFeature"}));

		Product product = new Product();
		product.setDisplayName("Monitoring Agent");
		product.setKey(new SoftwareObjectKey("a1b2c3d4", "2.1.0.0"));
		product.setVendor("Example Vendor");
		product.setVendorWebsite("http://www.example.com");
		product.setInstallLocation("$P(absoluteInstallLocation)/agent");
		product.setLocale("en;fr_FR");
		product.setPlatforms(new Platform[] {new Platform("Linux", "Linux", "Linux", "2.6", "x86")});
		ProductTree tree = project.getProductTree();
		// The product is the tree's root; every other bean is attached under it or under one of
		// its descendants with tree.add(parent, child).
		tree.setRoot(product);

		// bean returns the same object it was given, so casting back to ProductFeature always
		// holds.
		ProductFeature feature = (ProductFeature) bean(new ProductFeature(), "coreFeature", "Core");
		feature.setKey(new SoftwareObjectKey("f0001", "1.0"));
		tree.add(product, feature);

		// component creates, keys and attaches each component under the feature in one call.
		ProductComponent files = component(tree, feature, "AgentFiles", "1.0");
		files.setInstallLocation("$V(AGENT_HOME)");
		files.setLocale("en;zh_TW");
		// The component is limited to one Windows platform in two ways: its platform list and a
		// platform condition in its condition set.
		files.setPlatforms(new Platform[] {new Platform("Windows XP", "Windows XP", "Windows", "5.1", "x86")});
		PlatformProductBeanCondition windows = new PlatformProductBeanCondition();
		windows.setPlatform(new Platform("Windows XP", "Windows XP", "Windows", "5.1", "x86"));
		windows.setCompareVersionOperator(3);
		files.getConditionSet().addCondition(windows);
		Files filesBean = (Files) bean(new Files(), "agentFiles", "Agent files");
		SourceFile jar = new SourceFile();
		jar.setFileName("$A(SRC_DIR)/agent.jar");
		jar.setAttributes(new FileAttributes(128 | 0755));
		filesBean.setFiles(new SourceFile[] {jar});
		tree.add(files, filesBean);
		CreateDirectory logs = (CreateDirectory) bean(new CreateDirectory(), "logsDir", "Logs folder");
		logs.setDirectory("logs");
		tree.add(files, logs);

		ProductComponent settings = component(tree, feature, "AgentSettings", "1.0.2");
		AsciiFileUpdateProductAction ascii = (AsciiFileUpdateProductAction) bean(
				new AsciiFileUpdateProductAction(), "agentProps", "agent.properties");
		ascii.setAsciiFile("$V(AGENT_HOME)/agent.properties");
		SearchLine search = new SearchLine();
		search.setTokens(new String[] {"port="});
		AddLine add = new AddLine();
		add.setTextLines(new String[] {"trace=off"});
		// The install actions list takes the two steps in this order: first the search on the
		// token port=, then the added line trace=off.
		ascii.getInstallActionsList().add(search);
		ascii.getInstallActionsList().add(add);
		tree.add(settings, ascii);
		EnvironmentVariableUpdate env = (EnvironmentVariableUpdate) bean(new EnvironmentVariableUpdate(),
				"agentPath", "PATH update");
		env.setVariableName("PATH");
		env.setVariableValue("$V(AGENT_HOME)/bin");
		tree.add(settings, env);
		Win32RegistryUpdate reg = (Win32RegistryUpdate) bean(new Win32RegistryUpdate(), "agentReg", "Registry");
		// Takes its registry entries from the agent.reg written above, through the same
		// $A(SRC_DIR) variable.
		reg.setRegistryFile("$A(SRC_DIR)/agent.reg");
		tree.add(settings, reg);

		ProductComponent tools = component(tree, feature, "AgentTools", "1.0");
		tools.setInstallLocation("$V(AGENT_HOME)/bin");
		Launcher launcher = (Launcher) bean(new Launcher(), "agentLauncher", "Agent launcher");
		launcher.setMainClass("agent.Main");
		launcher.setClassPath(new String[] {"$P(absoluteInstallLocation)/lib/agent.jar"});
		LauncherExtra extra = new LauncherExtra();
		extra.setFileName("startAgent");
		// The launcher's extra settings are keyed by "unix" in its extended properties; the file
		// name startAgent is the one the desktop icon's target below points at, inside the tools
		// install location $V(AGENT_HOME)/bin.
		launcher.getExtendedProperties().put("unix", extra);
		tree.add(tools, launcher);
		DesktopIcon icon = (DesktopIcon) bean(new DesktopIcon(), "agentIcon", "Agent icon");
		icon.setName("Monitoring Agent");
		icon.setTarget("$V(AGENT_HOME)/bin/startAgent");
		tree.add(tools, icon);

		// This DIM reference hangs directly under the feature, not under a component, and names
		// shared.dim in the project folder; createProject does not write that file.
		DimReference shared = (DimReference) bean(new DimReference(), "sharedLib", "Shared library");
		shared.setSourcePath(folder.getAbsolutePath() + File.separator + "shared.dim");
		DimBuildVariable libDir = new DimBuildVariable();
		libDir.setName("LIB_DIR");
		libDir.setValue("$A(SRC_DIR)");
		// Its one build variable, LIB_DIR, takes the value $A(SRC_DIR).
		shared.setBuildVariables(new DimBuildVariable[] {libDir});
		tree.add(feature, shared);
		return project;
	}

	/**
	 * Creates a component whose bean id and display name are both name, keys it by the lowercased
	 * name and the given version, and adds it under parent; for example, AgentSettings with 1.0.2
	 * gets the key agentsettings and 1.0.2.
	 */
	private static ProductComponent component(ProductTree tree, ProductBean parent, String name,
			String version) throws Exception {
		ProductComponent component = (ProductComponent) bean(new ProductComponent(), name, name);
		component.setKey(new SoftwareObjectKey(name.toLowerCase(), version));
		tree.add(parent, component);
		return component;
	}

	/**
	 * Sets the id and display name on the bean and returns that same bean typed as ProductBean, so
	 * callers cast it back to the concrete class they passed in.
	 */
	private static ProductBean bean(ProductBean bean, String id, String displayName) {
		bean.setBeanId(id);
		bean.setDisplayName(displayName);
		return bean;
	}

	/**
	 * Replaces any existing content with text, written in the platform's default charset.
	 */
	private static void write(File file, String text) throws Exception {
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
	}
}
