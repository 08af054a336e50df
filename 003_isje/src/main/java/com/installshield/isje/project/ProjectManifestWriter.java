/*
 * Builds an XML project manifest from a wizard project's product tree and design-time database,
 * then saves it under an output directory. write() sets up a namespace-aware, schema-validating
 * DOM document and wraps it in a DIM text writer held in a field. It then emits project info,
 * product info, the feature tree, installer languages, build variables and runtime variables in
 * that order, and writes the file. When feature writing finds a required assembly, it loads that
 * assembly's tree and converts its components on a joined thread. A nested instance of this class,
 * in assembly mode, then writes a manifest into a subdirectory named after the assembly ID.
 */
package com.installshield.isje.project;

import com.installshield.database.designtime.ISAssemblyReferenceDef;
import com.installshield.database.designtime.ISDatabaseDef;
import com.installshield.database.designtime.ISInstallationTypeDef;
import com.installshield.database.designtime.ISPathVariableDef;
import com.installshield.database.designtime.ISVariableDef;
import com.installshield.dim.IDeveloperInstallationManifest;
import com.installshield.dim.factory.DimParseException;
import com.installshield.dim.factory.DimWriteException;
import com.installshield.dim.factory.DimXmlTextWriterImpl;
import com.installshield.dim.impl.DeveloperInstallationManifestImpl;
import com.installshield.isje.BuildtimeServicesManager;
import com.installshield.isje.UI;
import com.installshield.isje.build.AssemblyBuildConfiguration;
import com.installshield.isje.build.BaseBuildConfiguration;
import com.installshield.isje.build.BuildConfiguration;
import com.installshield.isje.build.LanguageSupport;
import com.installshield.isje.product.DimRefLoader;
import com.installshield.isje.product.ProductProject;
import com.installshield.isje.product.TypicalProductProject;
import com.installshield.isje.product.UpdateServiceProperties;
import com.installshield.isje.product.UpdateServiceSection;
import com.installshield.isje.product.views.ConvertToDIMAction;
import com.installshield.isje.product.views.ProductViewUtils;
import com.installshield.isje.wizard.BaseWizardProject;
import com.installshield.product.DimBuildVariable;
import com.installshield.product.DimDependency;
import com.installshield.product.DimReference;
import com.installshield.product.DimRuntimeVariable;
import com.installshield.product.Product;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.ProductTreeIterator;
import com.installshield.product.ProductTreeIteratorFactory;
import com.installshield.product.RequiredAssembly;
import com.installshield.product.SoftwareVersion;
import com.installshield.product.actions.DesktopIcon;
import com.installshield.product.actions.Launcher;
import com.installshield.product.actions.LauncherExtra;
import com.installshield.product.conditions.FileExistsProductBeanCondition;
import com.installshield.product.conditions.LocaleProductBeanCondition;
import com.installshield.product.conditions.PlatformProductBeanCondition;
import com.installshield.product.conditions.StringComparisonProductBeanCondition;
import com.installshield.util.Condition;
import com.installshield.util.Log;
import com.installshield.util.Platform;
import com.installshield.wizard.platform.win32.Win32DesktopIconExtra;
import com.installshield.wizard.service.WizardServices;

import java.io.File;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * ProjectManifestWriter creates a Project Manifest if given a Project and
 * a file path
 */
public class ProjectManifestWriter {
	/**
	 * The constructor casts this to BaseWizardProject and several methods cast it to
	 * ProductProject, so the project must be both or a ClassCastException follows.
	 */
	private Project project;
	/**
	 * Set in write() from the project's own product tree, not from productTree. All "is this the
	 * root" checks compare against this product's tree root, even when an assembly tree is being
	 * written.
	 */
	private Product product = null;
	/**
	 * The tree whose features and components are written. For a nested assembly writer it is the
	 * assembly's tree. When null, write() falls back to the project's own tree.
	 */
	private ProductTree productTree;
	/**
	 * Together with the next constant, this is the JAXP attribute name and value that make the
	 * DocumentBuilderFactory validate against W3C XML Schema.
	 */
	private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
	/**
	 * True while a "shortcuts" element is open. writeShortCut sets it on the first icon and
	 * writeShortCuts closes the element and clears it, so it is shared state across the recursive
	 * walk.
	 */
	private boolean startedShortCutSection = false;
	/**
	 * Read by writeLauncher to decide whether to open a "launchers" element. No shown code sets it
	 * to true.
	 */
	private boolean startedLauncherSection = false;
	/**
	 * Created anew on each write() call. Until then it is null, and so is getWriter().
	 */
	private DimXmlTextWriterImpl writer;
	/**
	 * Taken once in the constructor. It supplies the path variables and runtime variables written
	 * to the manifest.
	 */
	private ISDatabaseDef dbDef;
	/**
	 * Developer installation manifests whose info name is matched against component display names
	 * to emit DIM references. While it is null, no component-based DIM references, and no
	 * root-level launchers or shortcuts, are written.
	 */
	private Vector manifestDims;
	/**
	 * Output directory. It is also compared by exact string equality with a DIM file's parent
	 * directory to decide whether the reference is written in short form.
	 */
	private String path;
	/**
	 * Used only in assembly mode, to name the subdirectory and the manifest file. If it is never
	 * set, string concatenation puts "null" into both.
	 */
	private String assemblyID = null;
	/**
	 * Stored by write(). writePlatform logs through this field rather than a parameter, so it must
	 * run inside write().
	 */
	private Log log;
	/**
	 * Manifest paths of required assemblies for the feature being written. Each writeFeature call
	 * clears it on entry. Child features are written before the parent's own DIMreferences loop
	 * fills it, so the clear in a child does not lose the parent's entries.
	 */
	private Vector assemblyRefs = new Vector();
	/**
	 * Selects where the manifest file is written and suppresses the top-level progress messages
	 * for nested assembly manifests.
	 */
	private boolean isAssembly;

	/**
	 * Only stores references and looks up the database definition. Nothing is written until
	 * write() is called, and productTree may be null here.
	 */
	public ProjectManifestWriter(Project project, ProductTree productTree, String path) {
		this.project = project;
		this.path = path;
		this.productTree = productTree;
		dbDef = ((BaseWizardProject) project).getISDatabaseDef();
	}

	/**
	 * Every exception is caught, logged as an error and printed. Nothing is rethrown, so a caller
	 * learns of a failure only through the log. This includes failures in nested assembly writers,
	 * which call this method themselves.
	 */
	public void write(Log log, boolean isAssembly) {
		try {
			this.log = log;
			this.isAssembly = isAssembly;
			// Validation and the schema-language attribute must be configured before
			// newDocumentBuilder. If the parser does not support the attribute, setAttribute
			// throws IllegalArgumentException, which lands in the catch below.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setValidating(true);
			factory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.newDocument();
			writer = new DimXmlTextWriterImpl(doc);
			
			// generate xml
			log.logEvent(this, "msg1", "Writing Manifest...");
			// The root element and its namespace attributes must be opened before any section
			// method writes child elements. This element is never closed explicitly here and is
			// left for writeXmlFile.
			writer.writeStartElement("projectManifest");
			writer.writeRequiredAttributeString("schemaVersion", "1.0.0");
			writer.writeRequiredAttributeString("xmlns", "xsi", null, "http://www.w3.org/2001/XMLSchema-instance");
			writer.writeRequiredAttributeString("xmlns", "http://www.macrovision.com/ismp/manifest");
			// The product is always the project's own root, so product-level info is the same in
			// nested assembly manifests as in the main one.
			product = (Product) ((ProductProject) project).getProductTree().getRoot();
			if ( productTree == null ) {
				productTree = ((ProductProject) project).getProductTree();
			}
			// Project info is written in both modes. Only the log messages are limited to the
			// top-level manifest.
			writeProjectInfo((ProductProject) project, writer);
			if ( !isAssembly ) {
				log.logEvent(this, "msg1", "Writing project info...");
				log.logEvent(this, "msg1", "Writing product info...");
			}
			writeProductInfo(writer);
			writeProductTree(writer, log);
			writeSupportedLocale(writer);
			writeBuildVariables(writer);
			writeRuntimeVariables(writer);
			// mkdir creates only the last directory level, and its boolean result is ignored.
			File f = new File(path);
			f.mkdir();
			if ( !isAssembly ) {
				// Example: a path of "/out" and a project named "Demo" give
				// "/out/Demomanifest.imf_xml", using the platform's separator.
				writer.writeXmlFile(path + File.separatorChar + project.getName() + "manifest"
						+ ".imf_xml");
			}
			else {
				// Example: assembly ID "abc" with a path of "/out" gives
				// "/out/abc/abcmanifest.imf_xml". This is the same location that writeFeature
				// records in assemblyRefs relative to the parent's output directory.
				File assemblyDir = new File(path + File.separatorChar+ assemblyID);
				assemblyDir.mkdir();
				writer.writeXmlFile(path + File.separatorChar + assemblyID + File.separatorChar + assemblyID + "manifest"
				+ ".imf_xml");
			}
			if ( !isAssembly ) {
				
			log.logEvent(this, "msg1", "Project Maniest complete ");
			log.logEvent(this, "msg1",
					"The Project Manifest was created successfully at: " + path + File.separatorChar + project.getName() + "manifest"
							+ ".imf_xml");
			}
		}
		catch (Exception e) {
			log.logEvent(this, "err", "Project Maniest creation failed ");
			e.printStackTrace();

		}

	}
	/*
	 * Retreives the information regarding the Project
	 */
	private void writeProjectInfo(ProductProject project, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		// The build-time services resolve variable references in strings before they are written.
		WizardServices services = BuildtimeServicesManager.getBuildtimeServicesManager().getServices();
		String info = "";
		// The projectInfo element is always written. Each child is added only when its resolved
		// text is not empty.
		writer.writeStartElement("projectInfo");
		info = services.resolveString(project.getName());
		if ( !"".equals(info) ) {
			writer.writeStartElement("projectName");
			writer.writeString(info);
			writer.writeEndElement();
		}
		info = services.resolveString(project.getPropertiesSection().getValue(Project.AUTHOR_NAME));
		if ( !"".equals(info) ) {
			writer.writeStartElement("authorName");
			writer.writeString(info);
			writer.writeEndElement();
		}
		info = services.resolveString(project.getPropertiesSection().getValue(Project.AUTHOR_EMAIL));
		if ( !"".equals(info) ) {
			writer.writeStartElement("authorEmail");
			writer.writeString(info);
			writer.writeEndElement();
		}
		info = services.resolveString(project.getPropertiesSection().getValue(Project.COMMENTS));
		if ( !"".equals(info) ) {
			writer.writeStartElement("comments");
			writer.writeString(info);
			writer.writeEndElement();
		}
		writer.writeEndElement();
		// Update service details are written only for TypicalProductProject instances whose update
		// service is enabled. They form a sibling element after projectInfo, not a child of it.
		if ( project instanceof TypicalProductProject ) {
			UpdateServiceSection updateSection = ((TypicalProductProject) project)
					.getUpdateServiceSection();
			UpdateServiceProperties USproperties = updateSection.getUpdateServiceProperties();
			if ( USproperties.getEnable() ) {
				writer.writeStartElement("updateServiceInfo");
				writer.writeStartElement("updateServiceURL");
				writer.writeString(USproperties.getUpdateServer());
				writer.writeEndElement();
				writer.writeStartElement("updateCheckInterval");
				writer.writeString(String.valueOf(USproperties.getUpdateInterval()));
				writer.writeEndElement();
				writer.writeStartElement("standardProductVersion");
				writer.writeString(String.valueOf(USproperties.getUseDefaultVersion()));
				writer.writeEndElement();
				writer.writeStartElement("customProductVersion");
				writer.writeString(USproperties.getDefaultVersion());
				writer.writeEndElement();
				writer.writeStartElement("installLocation");
				writer.writeString(USproperties.getInstallLocation());
				writer.writeEndElement();
				writer.writeEndElement();
			}
		}
	}
	/*
	 * Retreives the information regarding the Product
	 *
	 */
	private void writeProductInfo(DimXmlTextWriterImpl writer) throws DimWriteException {
		WizardServices services = BuildtimeServicesManager.getBuildtimeServicesManager().getServices();
		String info = "";
		// Each text field below is skipped when its resolved value is null or empty. version and
		// platforms are always written, even with no platforms.
		writer.writeStartElement("product");
		info = services.resolveString(product.getDisplayName());
		if ( info != null && !info.equals("") ) {
			writer.writeStartElement("productName");
			writer.writeString(info);
			writer.writeEndElement();
		}
		info = services.resolveString(product.getKey().getUID());
		if ( info != null && !info.equals("") ) {
			writer.writeStartElement("productID");
			writer.writeString(info);
			writer.writeEndElement();
		}
		info = services.resolveString(product.getDescription());
		if ( info != null && !info.equals("") ) {
			writer.writeStartElement("description");
			writer.writeString(info);
			writer.writeEndElement();
		}
		// A location containing "$D(install)" is resolved as it is. Otherwise a location
		// containing "$P" is rewritten to start at "$D(install)". Locations with neither produce
		// no installLocation element.
		if ( product.getInstallLocation() != null ) {
			if ( product.getInstallLocation().indexOf("$D(install)") != -1 ) {
				info = services.resolveString(product.getInstallLocation());
				if ( info != null && !info.equals("") ) {
					writer.writeStartElement("installLocation");
					writer.writeString(info);
					writer.writeEndElement();
				}
			}
			else if ( product.getInstallLocation().indexOf("$P") != -1 ) {
				// Example: "$P(x)/lib/app" splits on "/" into "$P(x)", "lib" and "app". The first
				// token is dropped, giving "$D(install)/lib/app" with the platform separator. With
				// fewer than two "/" tokens, the string is split on backslashes instead.
				StringTokenizer st = new StringTokenizer(product.getInstallLocation(), "/");
				if ( st.countTokens() < 2 ) {
					st = new StringTokenizer(product.getInstallLocation(), "\\");
				}
				st.nextToken();
				String path = "$D(install)";
				while (st.hasMoreTokens()) {
					path = path + File.separatorChar + st.nextToken();
				}
				writer.writeStartElement("installLocation");
				writer.writeString(path);
				writer.writeEndElement();

			}
		}

		info = services.resolveString(product.getVendor());
		if ( info != null && !info.equals("") ) {
			writer.writeStartElement("vendorName");
			writer.writeString(info);
			writer.writeEndElement();
		}
		info = services.resolveString(product.getVendorWebsite());
		if ( info != null && !info.equals("") ) {
			writer.writeStartElement("vendorURL");
			writer.writeString(info);
			writer.writeEndElement();
		}
		writer.writeStartElement("version");
		writeVersion(product.getKey().getVersion(), writer);
		writer.writeEndElement();
		writer.writeStartElement("platforms");
		Platform[] platforms = product.getPlatforms();
		for (int p = 0; p < platforms.length; p++) {
			writePlatform(platforms[p], writer);
		}
		writer.writeEndElement();
		// The locale string is semicolon-separated. For example, "en;fr_CA" yields two language
		// elements, the second with name "fr" and country "CA".
		String languages = product.getLocale();
		if ( languages != null && languages.length() > 0 ) {
			StringTokenizer languageTokens = new StringTokenizer(languages, ";");
			writer.writeStartElement("languages");
			int languageCount = languageTokens.countTokens();
			for (int l = 0; l < languageCount; l++) {
				writeSupportedLanuguage(languageTokens.nextToken(), writer);
			}
			writer.writeEndElement();
		}
		// Shadows the field but reads the same database definition. An installTypes element is
		// written only if at least one installation type exists.
		ISDatabaseDef dbDef = ((BaseWizardProject) project).getISDatabaseDef();
		ISInstallationTypeDef[] installationTypes = dbDef.getInstallationTypes();

		if ( installationTypes.length > 0 ) {
			writer.writeStartElement("installTypes");
			for (int i = 0; i < installationTypes.length; i++) {
				writer.writeStartElement("installType");
				writeInstallationTypes(installationTypes[i], writer);
				writer.writeEndElement();
			}
			writer.writeEndElement();
		}
		// The enumeration is passed on already started. writeConditions consumes it from its
		// current position, which is the first element because only hasMoreElements was called
		// here.
		Enumeration conditions = product.getConditionSet().conditions();
		if ( conditions.hasMoreElements() ) {
			writeConditions(conditions, writer);
		}
	}
	/*
	 * writes the Conditions
	 */
	private void writeConditions(Enumeration conditions, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		writer.writeStartElement("conditions");
		// Any operator other than "AND", including other spellings, is written as "OR". The
		// operator comes from the product even when feature conditions are being written.
		if ( product.getConditionOperator().equals("AND") ) {
			writer.writeRequiredAttributeString("operator", "AND");
		}
		else {
			writer.writeRequiredAttributeString("operator", "OR");
		}
		while (conditions.hasMoreElements()) {
			Condition cond = (Condition) conditions.nextElement();
			if ( cond instanceof PlatformProductBeanCondition ) {
				PlatformProductBeanCondition platformCondition = (PlatformProductBeanCondition) cond;
				writer.writeStartElement("condition");
				writer.writeStartElement("targetPlatformComparison");
				// Evaluate code 1 means MUST_BE_MET. Any other value is written as
				// MUST_NOT_BE_MET. The same mapping is used for every condition type below.
				if ( platformCondition.getEvaluate() == 1 ) {
					writer.writeRequiredAttributeString("evaluate", "MUST_BE_MET");
				}
				else {
					writer.writeRequiredAttributeString("evaluate", "MUST_NOT_BE_MET");
				}
				writer.writeRequiredAttributeString("platform", platformCondition.getPlatform()
						.getDisplayName());
				// Version operator codes 1 to 6 map to the names below. Any other code writes no
				// operator attribute.
				switch (platformCondition.getCompareVersionOperator()) {
					case 1:
						writer.writeRequiredAttributeString("operator", "equal");
						break;
					case 2:
						writer.writeRequiredAttributeString("operator", "notEqual");
						break;
					case 3:
						writer.writeRequiredAttributeString("operator", "greaterThanOrEqualTo");
						break;
					case 4:
						writer.writeRequiredAttributeString("operator", "greaterThan");
						break;
					case 5:
						writer.writeRequiredAttributeString("operator", "lessThanOrEqualTo");
						break;
					case 6:
						writer.writeRequiredAttributeString("operator", "lessThan");
						break;
				}
				writer.writeEndElement();
				writer.writeEndElement();
			}
			else if ( cond instanceof LocaleProductBeanCondition ) {
				LocaleProductBeanCondition localeCondition = (LocaleProductBeanCondition) cond;
				writer.writeStartElement("condition");
				writer.writeStartElement("targetLanguage");
				if ( localeCondition.getEvaluate() == 1 ) {
					writer.writeRequiredAttributeString("evaluate", "MUST_BE_MET");
				}
				else {
					writer.writeRequiredAttributeString("evaluate", "MUST_NOT_BE_MET");
				}
				// The locale is written both as a raw language attribute and as a nested language
				// element split into name, country and variant.
				writer.writeRequiredAttributeString("language", localeCondition.getLocale());
				writeSupportedLanuguage(localeCondition.getLocale(), writer);
				writer.writeEndElement();
				writer.writeEndElement();
			}
			else if ( cond instanceof StringComparisonProductBeanCondition ) {
				StringComparisonProductBeanCondition stringCondition = (StringComparisonProductBeanCondition) cond;
				writer.writeStartElement("condition");
				writer.writeStartElement("stringComparison");
				if ( stringCondition.getEvaluate() == 1 ) {
					writer.writeRequiredAttributeString("evaluate", "MUST_BE_MET");
				}
				else {
					writer.writeRequiredAttributeString("evaluate", "MUST_NOT_BE_MET");
				}
				writer.writeStartElement("sourceString");
				writer.writeString(stringCondition.getSource());
				writer.writeEndElement();
				writer.writeStartElement("targetString");
				writer.writeString(stringCondition.getCompareText());
				writer.writeEndElement();
				// Operation 0 is written as case-sensitive equals and 1 as case-insensitive
				// equals. Any other operation adds neither attribute.
				int operation = stringCondition.getOperation();
				if ( operation == 0 ) {
					writer.writeRequiredAttributeBoolean("caseSensitive", true);
					writer.writeRequiredAttributeString("operator", "equals");
				}
				else if ( operation == 1 ) {
					writer.writeRequiredAttributeBoolean("caseSensitive", false);
					writer.writeRequiredAttributeString("operator", "equals");
				}
				writer.writeEndElement();
				writer.writeEndElement();
			}
			else if ( cond instanceof FileExistsProductBeanCondition ) {
				FileExistsProductBeanCondition fileExistsCondition = (FileExistsProductBeanCondition) cond;
				writer.writeStartElement("condition");
				writer.writeStartElement("targetPathExists");
				if ( fileExistsCondition.getEvaluate() == 1 ) {
					writer.writeRequiredAttributeString("evaluate", "MUST_BE_MET");
				}
				else {
					writer.writeRequiredAttributeString("evaluate", "MUST_NOT_BE_MET");
				}
				String paths[] = fileExistsCondition.getPathList();
				// Every path in the list is written under the same attribute name, targetPath, on
				// a single element.
				for (int p = 0; p < paths.length; p++) {
					writer.writeRequiredAttributeString("targetPath", paths[p]);
				}
				writer.writeEndElement();
				writer.writeEndElement();
			}
		}
		writer.writeEndElement();
	}

	/*
	 * begin write the product tree
	 */
	private void writeProductTree(DimXmlTextWriterImpl writer, Log log)
			throws DimWriteException, DimParseException {
		// Root-level components are handled before the features element opens, so their DIM
		// references, launchers and shortcuts sit directly under the manifest root.
		writeRootLevelComonents(productTree.getRoot(), writer, log);
		writer.writeStartElement("features");
		log.logEvent(this, "msg1", "Writing features...");
		writeFeatures(productTree.getRoot(), writer, false, log);
		writer.writeEndElement();
		if ( !isAssembly ) {
			log.logEvent(this, "msg1", "Writing DIM references...");
		}
	}

	/*
	 * Writes the build variables to the manifest
	 */

	private void writeBuildVariables(DimXmlTextWriterImpl writer) throws DimWriteException {
		// Write build variables
		ISPathVariableDef[] buildVariables = dbDef.getPathVariables();
		// Build variables come from the database's path variables. Names are reduced by
		// makeInstallAnywhereVariable and values are written unresolved.
		if ( buildVariables.length > 0 ) {
			writer.writeStartElement("buildVariables");
			for (int b = 0; b < buildVariables.length; b++) {
				writer.writeStartElement("variableType");
				writer.writeStartElement("name");
				writer.writeString(makeInstallAnywhereVariable(buildVariables[b].getName()));
				writer.writeEndElement();
				writer.writeStartElement("value");
				writer.writeString(buildVariables[b].getValue());
				writer.writeEndElement();
				writer.writeEndElement();
			}
			writer.writeEndElement();
		}
	}
	/*
	 * Strips '$', '(' and ')' from the name and drops a leading 'A'
	 */
	private String makeInstallAnywhereVariable(String name) {
		String bareName = "";
		for (int l = 0; l < name.length(); l++) {
			if ( name.charAt(l) != '(' && name.charAt(l) != ')' && name.charAt(l) != '$' ) {
				bareName = bareName + name.charAt(l);
			}
		}
		if ( bareName.indexOf('A') == 0 ) {
			bareName = bareName.substring(1);
		}
		return bareName;
	}
	/*
	 * writes the run time variables
	 */
	private void writeRuntimeVariables(DimXmlTextWriterImpl writer) throws DimWriteException {
		// write runtime variables
		ISVariableDef[] runtimeVariables = dbDef.getVariables();
		// Runtime variable names and values are written as stored, without variable resolution.
		// The element is omitted when there are none.
		if ( runtimeVariables.length > 0 ) {

			writer.writeStartElement("runtimeVariables");
			for (int r = 0; r < runtimeVariables.length; r++) {
				writer.writeStartElement("runtimeVariable");
				writer.writeStartElement("name");
				writer.writeString(runtimeVariables[r].getName());
				writer.writeEndElement();
				writer.writeStartElement("value");
				writer.writeString(runtimeVariables[r].getValue());
				writer.writeEndElement();
				writer.writeEndElement();
			}
			writer.writeEndElement();

		}
	}

	/**
	 * Walks direct children and recurses into components and non-root features, so launchers
	 * anywhere in the subtree are found. Launchers inside nested features are therefore reached by
	 * both the parent's walk and the nested feature's own call. Other bean types are skipped.
	 */
	private void writeLaunchers(ProductBean root, DimXmlTextWriterImpl writer, Log log)
			throws DimWriteException {
		ProductTreeIterator iter = ProductTreeIteratorFactory.createChildIterator(root);
		for (ProductBean child = iter.getNext(iter.begin()); child != iter.end(); child = iter
				.getNext(child)) {

			if ( (child instanceof Launcher) && child != product.getProductTree().getRoot() ) {
				log.logEvent(this, "msg1", "Writing Launcher information...");
				writeLauncher((Launcher) child, writer);
			} else if ( ((child instanceof com.installshield.product.ProductFeature) && child != product
					.getProductTree().getRoot())
					|| child instanceof com.installshield.product.ProductComponent ) {
				writeLaunchers(child, writer, log);
			}
		}
	}

	/**
	 * Writes one launcher element per extended-property entry, and each repeats the launcher's
	 * shared main class, arguments and class path. With startedLauncherSection false, every call
	 * opens its own launchers element, which the final writeEndElement closes.
	 */
	private void writeLauncher(Launcher launcher, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		WizardServices services = BuildtimeServicesManager.getBuildtimeServicesManager().getServices();
		if ( !startedLauncherSection ) {
			writer.writeStartElement("launchers");
		}
		Dictionary props = launcher.getExtendedProperties();
		Enumeration ppkProps = props.elements();
		while (ppkProps.hasMoreElements()) {
			// Every extended-property value is cast to LauncherExtra, so a value of another type
			// throws ClassCastException, which propagates to write().
			LauncherExtra ext = (LauncherExtra) ppkProps.nextElement();
			writer.writeStartElement("launcher");
			writer.writeStartElement("installLocation");
			writer.writeString(launcher.getParentComponent().getInstallLocation());
			writer.writeEndElement();
			writer.writeStartElement("args");
			writer.writeString(launcher.getMainClassArguments());
			writer.writeEndElement();
			writer.writeStartElement("fileName");
			writer.writeString(ext.getFileName());
			writer.writeEndElement();
			writer.writeStartElement("mainClass");
			writer.writeString(launcher.getMainClass());
			writer.writeEndElement();
			writer.writeStartElement("type");
			// A console launcher is written as "console" and every other launcher as "GUI".
			if ( ext.getShowConsole() ) {
				writer.writeString("console");
			}
			else {
				writer.writeString("GUI");
			}
			writer.writeEndElement();
			String[] pathElements = launcher.getClassPath();
			if ( pathElements.length > 0 ) {
				writer.writeStartElement("classPath");
				for (int p = 0; p < pathElements.length; p++) {
					writer.writeStartElement("pathElement");
					// Class path entries containing "$P" get the same rewrite as the product
					// install location. For example, "$P(x)/lib/a.jar" becomes
					// "$D(install)/lib/a.jar". Other entries are resolved through the services.
					if ( pathElements[p].indexOf("$P") != -1 ) {
						StringTokenizer st = new StringTokenizer(pathElements[p], "/");
						if ( st.countTokens() < 2 ) {
							st = new StringTokenizer(pathElements[p], "\\");
						}
						st.nextToken();
						String path = "$D(install)";
						while (st.hasMoreTokens()) {
							path = path + File.separatorChar + st.nextToken();
						}
						writer.writeString(path);
					}
					else {
						writer.writeString(services.resolveString(pathElements[p]));
					}
					writer.writeEndElement();
				}
				writer.writeEndElement();
			}
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}

	/**
	 * Walks like writeLaunchers. Whichever call, outer or recursive, finds the flag set at its end
	 * closes the shortcuts element. For example, icons after a recursed-into component open a
	 * fresh shortcuts element, so one feature's icons can be split across several.
	 */
	private void writeShortCuts(ProductBean root, DimXmlTextWriterImpl writer, Log log)
			throws DimWriteException {
		ProductTreeIterator iter = ProductTreeIteratorFactory.createChildIterator(root);
		for (ProductBean child = iter.getNext(iter.begin()); child != iter.end(); child = iter
				.getNext(child)) {
			if ( (child instanceof DesktopIcon) && child != product.getProductTree().getRoot() ) {
				log.logEvent(this, "msg1", "Writing Desktop Icon...");
				writeShortCut((DesktopIcon) child, writer);
			} else if ( ((child instanceof com.installshield.product.ProductFeature) && child != product
					.getProductTree().getRoot())
					|| child instanceof com.installshield.product.ProductComponent ) {
				writeShortCuts(child, writer, log);
			}
		}
		// Closing and resetting here guarantees that no shortcuts element is left open when
		// control returns to the caller.
		if ( startedShortCutSection ) {
			writer.writeEndElement();
			startedShortCutSection = false;
		}
	}

	/**
	 * Opens the shared shortcuts section on first use. The caller is responsible for closing it.
	 */
	private void writeShortCut(DesktopIcon icon, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		String iconFile = "";
		WizardServices services = BuildtimeServicesManager.getBuildtimeServicesManager().getServices();
		if ( !startedShortCutSection ) {
			startedShortCutSection = true;
			writer.writeStartElement("shortcuts");
		}
		writer.writeStartElement("shortCut");
		// The generic target is preferred when it resolves to non-empty text. Otherwise the
		// Windows-specific target from the "win32ppk" extra is used. If neither applies, no target
		// element is written.
		if ( services.resolveString(icon.getTarget()).length() != 0 ) {
			writer.writeStartElement("target");
			writer.writeString(services.resolveString(icon.getTarget()));
			writer.writeEndElement();
		}
		else if ( icon.getExtendedProperties().get("win32ppk") != null ) {
			writer.writeStartElement("target");
			writer.writeString(services
					.resolveString(((Win32DesktopIconExtra) icon.getExtendedProperties()
							.get("win32ppk")).getPlatformSpecificTarget()));
			writer.writeEndElement();
		}

		writer.writeStartElement("name");
		writer.writeString(services.resolveString(icon.getName()));
		writer.writeEndElement();
		writer.writeStartElement("installLocation");
		writer.writeString(services.resolveString(icon.getParentComponent().getInstallLocation()));
		writer.writeEndElement();
		writer.writeStartElement("workingDirectory");
		writer.writeString(services.resolveString(icon.getWorkingDirectory()));
		writer.writeEndElement();
		writer.writeStartElement("args");
		writer.writeString(services.resolveString(icon.getArgs()));
		writer.writeEndElement();
		// The icon file is available only through the "win32ppk" extra, so shortcuts without it
		// carry no icon element.
		if ( icon.getExtendedProperties().get("win32ppk") != null ) {
			writer.writeStartElement("icon");
			writer.writeString(services.resolveString(((Win32DesktopIconExtra) icon
					.getExtendedProperties().get("win32ppk")).getIconFile()));
			writer.writeEndElement();
		}
		writer.writeEndElement();
	}

	/**
	 * A null reference fails the instanceof test and writes nothing. The product tree root is also
	 * skipped.
	 */
	public void writeDimReference(DimReference dimRef, DimXmlTextWriterImpl writer,
			boolean fromProductTree) throws DimWriteException {
		if ( dimRef instanceof DimReference && dimRef != product.getProductTree().getRoot() ) {
			writer.writeStartElement("DIMreference");
			writer.writeStartElement("sourcePath");
			// Example: with path "/out", a source of "/out/lib.dim" is written as "//lib.dim",
			// while "/other/lib.dim" is written in full. The comparison is plain string equality,
			// so a trailing separator makes the paths differ.
			File srcFile = new File(dimRef.getSourcePath());
			String srcPath = srcFile.getParent();
			if ( path.equals(srcPath) ) {
				writer.writeString("//" + srcFile.getName());
			}
			else {
				writer.writeString(dimRef.getSourcePath());
			}
			writer.writeEndElement();
			// True for DimReference beans found directly in a feature, and false for references
			// built from manifestDims entries.
			writer.writeStartElement("fromProductTree");
			writer.writeString(String.valueOf(fromProductTree));
			writer.writeEndElement();
			// Each mapping block below is written only when its array is non-empty.
			DimBuildVariable[] bVars = dimRef.getBuildVariables();
			if ( bVars.length > 0 ) {
				writer.writeStartElement("buildVariableMappings");
				for (int b = 0; b < bVars.length; b++) {
					writer.writeStartElement("buildVariableMapping");
					writer.writeStartElement("name");
					writer.writeString(bVars[b].getName());
					writer.writeEndElement();
					writer.writeStartElement("mappedVariable");
					writer.writeString(bVars[b].getValue());
					writer.writeEndElement();
					writer.writeEndElement();
				}
				writer.writeEndElement();
			}
			DimRuntimeVariable[] rVars = dimRef.getRuntimeVariables();
			if ( rVars.length > 0 ) {
				writer.writeStartElement("runtimeVariableMappings");
				for (int r = 0; r < rVars.length; r++) {
					writer.writeStartElement("runtimeVariableMapping");
					writer.writeStartElement("name");
					writer.writeString(rVars[r].getName());
					writer.writeEndElement();
					writer.writeStartElement("mappedVariable");
					writer.writeString(rVars[r].getProjectVariable());
					writer.writeEndElement();
					writer.writeEndElement();
				}
				writer.writeEndElement();
			}
			DimDependency[] dependency = dimRef.getRequiredDimDependencies();
			if ( dependency.length > 0 ) {
				writer.writeStartElement("requiredDependencies");
				for (int d = 0; d < dependency.length; d++) {
					writer.writeStartElement("requiredDependency");
					writer.writeStartElement("name");
					writer.writeString(dependency[d].getName());
					writer.writeEndElement();
					writer.writeStartElement("version");
					writer.writeString(dependency[d].getVersion());
					writer.writeEndElement();
					writer.writeStartElement("sourcePath");
					writer.writeString(dependency[d].getDimFilePath());
					writer.writeEndElement();
					writer.writeEndElement();
				}
				writer.writeEndElement();
			}

			writer.writeEndElement();
		}
	}

	/**
	 * Considers every component in the tree whose parent is the given root. Each manifestDims
	 * entry whose name equals the component's display name adds a DIM reference loaded from that
	 * manifest's file, plus the component's launchers and shortcuts. Duplicate names repeat all
	 * three.
	 */
	private void writeRootLevelComonents(ProductBean root, DimXmlTextWriterImpl writer, Log log)
			throws DimWriteException, DimParseException {
		ProductComponent[] allComponents = ProductViewUtils.getAllComponents(root.getProductTree());
		for (int a = 0; a < allComponents.length; a++) {
			if ( allComponents[a].getParent() == root ) {
				if ( manifestDims != null ) {
					for (int c = 0; c < manifestDims.size(); c++) {
						if ( ((DeveloperInstallationManifestImpl) manifestDims.get(c)).getInfo()
								.getName().equals(allComponents[a].getDisplayName()) ) {

							// createProductBean may throw DimParseException. It propagates up to
							// write(), which abandons the whole manifest.
							writeDimReference(
									DimRefLoader
											.createProductBean(((IDeveloperInstallationManifest) manifestDims
													.get(c)).getFileName()), writer, false);
							writeLaunchers(allComponents[a], writer, log);
							writeShortCuts(allComponents[a], writer, log);
						}
					}
				}
			}
		}
	}

	/**
	 * Visits direct children only. Deeper features are reached because writeFeature calls back
	 * into this method for each feature.
	 */
	private void writeFeatures(ProductBean root, DimXmlTextWriterImpl writer, boolean nested, Log log)
			throws DimWriteException, DimParseException {
		ProductTreeIterator iter = ProductTreeIteratorFactory.createChildIterator(root);
		for (ProductBean child = iter.getNext(iter.begin()); child != iter.end(); child = iter
				.getNext(child)) {
			if ( child instanceof ProductFeature && child != product.getProductTree().getRoot() ) {
				writeFeature((ProductFeature) child, writer, log);
			}
		}

	}
	/*
	 * Writes the features to the manifest
	 */
	private void writeFeature(ProductFeature feature, DimXmlTextWriterImpl writer, Log log)
			throws DimWriteException, DimParseException {
		// Cleared per feature so that requiredAssembly elements list only this feature's
		// assemblies.
		assemblyRefs.clear();
		writer.writeStartElement("feature");
		writer.writeStartElement("name");
		writer.writeString(feature.getBeanId());
		writer.writeEndElement();
		writer.writeStartElement("displayName");
		writer.writeString(feature.getDisplayName());
		writer.writeEndElement();
		writer.writeStartElement("description");
		writer.writeString(feature.getDescription());
		writer.writeEndElement();
		writer.writeStartElement("uuid");
		writer.writeString(feature.getKey().getUID());
		writer.writeEndElement();
		writer.writeStartElement("visible");
		writer.writeString(new Boolean(feature.isVisible()).toString());
		writer.writeEndElement();
		// Unlike the product install location, the feature's install location is written raw,
		// without resolution or "$P" rewriting.
		String installLocation = feature.getInstallLocation();
		if ( installLocation != null ) {
			writer.writeStartElement("installLocation");
			writer.writeString(installLocation);
			writer.writeEndElement();
		}
		Platform[] platforms = feature.getPlatforms();
		if ( platforms.length > 0 ) {
			writer.writeStartElement("supportedPlatforms");
			for (int p = 0; p < platforms.length; p++) {
				writePlatform(platforms[p], writer);
			}
			writer.writeEndElement();
		}
		String locale = feature.getLocale();
		if ( locale != null && locale.length() > 0 ) {
			StringTokenizer localeTokens = new StringTokenizer(locale, ";");
			writer.writeStartElement("languages");
			int localeCount = localeTokens.countTokens();
			for (int l = 0; l < localeCount; l++) {
				writeSupportedLanuguage(localeTokens.nextToken(), writer);
			}
			writer.writeEndElement();
		}
		Enumeration conditions = feature.getConditionSet().conditions();
		if ( conditions.hasMoreElements() ) {
			writeConditions(conditions, writer);
		}
		// Nested features are written inside this feature's element, before its DIMreferences,
		// launchers and shortcuts.
		writeFeatures(feature, writer, true, log);
		ProductTreeIterator iter = ProductTreeIteratorFactory.createChildIterator(feature);
		// The DIMreferences element is always opened. Every exit path must close both it and the
		// feature element, which is why each early return below ends two elements.
		writer.writeStartElement("DIMreferences");
		for (ProductBean child = iter.getNext(iter.begin()); child != iter.end(); child = iter
				.getNext(child)) {
			// Components here only contribute DIM references from matching manifestDims entries.
			// Their launchers and shortcuts are covered later by the walk over the whole feature.
			if ( (child instanceof ProductComponent) && child != product.getProductTree().getRoot() ) {
				if ( manifestDims != null ) {
					for (int c = 0; c < manifestDims.size(); c++) {

						if ( ((DeveloperInstallationManifestImpl) manifestDims.get(c)).getInfo()
								.getName().equals(((ProductComponent) child).getDisplayName()) ) {
							writeDimReference(
									DimRefLoader
											.createProductBean(((IDeveloperInstallationManifest) manifestDims
													.get(c)).getFileName()), writer, false);
						}
					}
				}
			}
			else if ( (child instanceof DimReference) && child != product.getProductTree().getRoot() ) {
				writeDimReference((DimReference) child, writer, true);
			}
			else if ( child instanceof RequiredAssembly ) {
				RequiredAssembly assembly = (RequiredAssembly) child;
				// A fresh assembly reference definition is built over the database connection to
				// list the known assembly sources.
				ISDatabaseDef dbDef = ((ProductProject) project).getISDatabaseDef();
				ISAssemblyReferenceDef assemblyDef = new ISAssemblyReferenceDef(dbDef
						.getConnectionDef());
				String[] sources = assemblyDef.getSources();
				for (int s = 0; s < sources.length; s++) {
					// A source matches when the assembly UID appears at an index greater than
					// zero. A source string that begins with the UID is not matched.
					if ( sources[s].indexOf(assembly.getKey().getUID()) > 0 ) {
						ProjectManifestAssemblyReader reader = new ProjectManifestAssemblyReader(
								sources[s]);
						ProductTree assemblyTree = reader.read();
						// If the assembly tree cannot be loaded, a warning is logged, the open
						// DIMreferences and feature elements are closed and the rest of this
						// feature is not written.
						if ( assemblyTree == null ) {
							log.logEvent(this, "wrn",
									"Could not load the product tree for assembly "
											+ assembly.getDisplayName()
											+ ". Please verify the source path is valid.");
							writer.writeEndElement();
							writer.writeEndElement();
							return;
						}
						// The nested writer shares the project and output path but writes the
						// assembly's tree. Its product info still comes from the project's own
						// root.
						ProjectManifestWriter assemblyWriter = new ProjectManifestWriter(project,
								assemblyTree, path);
						assemblyWriter.setAssemblyID(assembly.getKey().getUID());
						// The subdirectory is created before conversion so the converter and the
						// nested manifest write have a target.
						File assemblyDir = new File(path + File.separatorChar+ assembly.getKey().getUID());
						assemblyDir.mkdir();
						ConvertToDIMAction convert = new ConvertToDIMAction(ProductViewUtils
								.getAllComponents(assemblyTree), path + File.separatorChar+ assembly.getKey().getUID());
						// Example: UID "abc" is recorded as "/abc/abcmanifest.imf_xml" with the
						// platform separator. This is recorded before conversion, but on failure
						// the method returns before any requiredAssembly element is emitted.
						assemblyRefs.add(File.separatorChar + assembly.getKey().getUID() +
								File.separatorChar + assembly.getKey().getUID() + "manifest.imf_xml");
						convert.forManifest(true);
						// The conversion runs on its own thread but is joined at once, so this
						// method blocks until it finishes. An interrupt only prints a stack trace,
						// and the failure check still runs.
						Thread th = new Thread(convert);
						th.start();
						try {
							th.join();
						}
						catch (InterruptedException e1) {
							e1.printStackTrace();
						}
						// A failed conversion resets the status bar, closes the open elements and
						// stops writing this feature. The nested manifest is not written.
						if ( convert.isFailed() ) {
							UI.status("Ready", false);
							writer.writeEndElement();
							writer.writeEndElement();
							return;
						}
						// The conversion's manifests let the nested writer match its components to
						// DIM files. Its write() catches its own errors, so a nested failure does
						// not stop this feature.
						assemblyWriter.setManifestDims(convert.getManifestDims());
						assemblyWriter.write(log , true);
						
					}
				}
			}
		}
		// Closes DIMreferences. The requiredAssembly elements follow as siblings inside the
		// feature element.
		writer.writeEndElement();
		for ( int a = 0; a < assemblyRefs.size() ; a++ ) {
			writer.writeStartElement("requiredAssembly");
			writer.writeString((String) assemblyRefs.get(a));
			writer.writeEndElement();
		}
		writeLaunchers(feature, writer, log);
		writeShortCuts(feature, writer, log);
		writer.writeEndElement();
	}

	/**
	 * Name, display name and description are resolved. Feature identifiers are written as stored,
	 * one feature element each.
	 */
	private void writeInstallationTypes(ISInstallationTypeDef type, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		WizardServices services = BuildtimeServicesManager.getBuildtimeServicesManager().getServices();
		writer.writeStartElement("name");
		writer.writeString(services.resolveString(type.getName()));
		writer.writeEndElement();
		writer.writeStartElement("displayName");
		writer.writeString(services.resolveString(type.getDisplayName()));
		writer.writeEndElement();
		writer.writeStartElement("description");
		writer.writeString(services.resolveString(type.getDescription()));
		writer.writeEndElement();
		String[] features = type.getFeatures();
		for (int f = 0; f < features.length; f++) {
			writer.writeStartElement("feature");
			writer.writeString(features[f]);
			writer.writeEndElement();
		}
	}

	/**
	 * The version's update maps to the revision attribute and its maintenance part to the build
	 * attribute.
	 */
	private void writeVersion(SoftwareVersion version, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		writer.writeRequiredAttributeString("major", version.getMajor());
		writer.writeRequiredAttributeString("minor", version.getMinor());
		writer.writeRequiredAttributeString("revision", version.getUpdate());
		writer.writeRequiredAttributeString("build", version.getMaintenance());

	}

	/**
	 * Example: "en_US_POSIX" gives name "en", country "US" and variant "POSIX". "en" alone gives
	 * only a name. Tokens after the third are never read.
	 */
	private void writeSupportedLanuguage(String lang, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		writer.writeStartElement("language");
		StringTokenizer localeTokens = new StringTokenizer(lang, "_");
		int tokenCount = localeTokens.countTokens();
		for (int l = 0; l < tokenCount; l++) {
			if ( l == 0 ) {
				writer.writeRequiredAttributeString("name", localeTokens.nextToken());
			}
			else if ( l == 1 ) {
				writer.writeRequiredAttributeString("country", localeTokens.nextToken());
			}
			else if ( l == 2 ) {
				writer.writeRequiredAttributeString("variant", localeTokens.nextToken());
			}
		}
		writer.writeEndElement();
	}

	private void writePlatform(Platform platform, DimXmlTextWriterImpl writer)
			throws DimWriteException {
		writer.writeStartElement("platform");
		// Substrings are tested in this order and the first match wins. Any other name only logs a
		// warning, and the platform element is still written without a name attribute.
		if ( platform.getName().indexOf("Wi") >= 0 ) {
			writer.writeRequiredAttributeString("name", "windows");
		}
		else if ( platform.getName().indexOf("Li") >= 0 ) {
			writer.writeRequiredAttributeString("name", "linux");
		}
		else if ( platform.getName().indexOf("HP") >= 0 ) {
			writer.writeRequiredAttributeString("name", "hpux");
		}
		else if ( platform.getName().indexOf("So") >= 0 ) {
			writer.writeRequiredAttributeString("name", "solaris");
		}
		else if ( platform.getName().indexOf("Ai") >= 0 ) {
			writer.writeRequiredAttributeString("name", "aix");
		}
		else if ( platform.getName().indexOf("Ma") >= 0 ) {
			writer.writeRequiredAttributeString("name", "macox");
		}
		else if ( platform.getName().indexOf("OS") >= 0 ) {
			writer.writeRequiredAttributeString("name", "os400");
		}
		else {
			log.logEvent(this, "wrn", "Project Manifest does not support custom platforms.");
		}
		// Example: "5.1.2600.2" gives major 5, minor 1, build 2600 and service pack 2. Parts
		// beyond the fourth are ignored, and a version without dots sets only the major version.
		String versionParts[] = platform.getVersion().split("\\.");
		for (int v = 0; v < versionParts.length; v++) {
			if ( v == 0 ) {
				writer.writeRequiredAttributeString("osMajorVersion", versionParts[v]);
			}
			if ( v == 1 ) {
				writer.writeRequiredAttributeString("osMinorVersion", versionParts[v]);
			}
			if ( v == 2 ) {
				writer.writeRequiredAttributeString("osBuildVersion", versionParts[v]);
			}
			if ( v == 3 ) {
				writer.writeRequiredAttributeString("osServicePack", versionParts[v]);
			}
		}
		String arch = platform.getArch();
		// An architecture of "." or one starting with ".*" means any, and no attribute is written.
		// Otherwise the first three characters select the value; for example, "amd64" gives
		// "amd64". Unknown prefixes write nothing, and an architecture shorter than these
		// substring lengths throws StringIndexOutOfBoundsException, which is caught in write().
		if ( arch.equals(".") || arch.substring(0, 2).equals(".*") ) {
			// any architecture: no attribute written
		}
		else if ( arch.substring(0, 3).equals("x86") ) {
			writer.writeRequiredAttributeString("architecture", "x86");
		}
		else if ( arch.substring(0, 3).equals("IA6") ) {
			writer.writeRequiredAttributeString("architecture", "ia64");
		}
		else if ( arch.substring(0, 3).equals("amd") ) {
			writer.writeRequiredAttributeString("architecture", "amd64");
		}
		else if ( arch.substring(0, 3).equals("spa") ) {
			writer.writeRequiredAttributeString("architecture", "sparc");
		}
		else if ( arch.substring(0, 3).equals("PA.") ) {
			writer.writeRequiredAttributeString("architecture", "parisc");
		}
		writer.writeEndElement();
	}

	/*
	 * Writes the supported languages to the manifest
	 */
	private void writeSupportedLocale(DimXmlTextWriterImpl writer) {

		// Kept across iterations, so a configuration of neither type reuses the previous
		// configuration's language support.
		LanguageSupport langSupport = null;
		for (int bcCount = 0; bcCount < project.getBuildSection().getBuildConfigurationCount(); bcCount++) {
			BaseBuildConfiguration buildConfig = project.getBuildSection()
					.getBuildConfiguration(bcCount);
			if ( buildConfig instanceof BuildConfiguration ) {
				langSupport = ((BuildConfiguration) buildConfig).getLanguageSupport();
			}
			else if ( buildConfig instanceof AssemblyBuildConfiguration ) {
				langSupport = ((AssemblyBuildConfiguration) buildConfig).getLanguageSupport();

			}
			// Each configuration with locales adds its own installerLanguages element, so two such
			// configurations produce two elements. Write errors are printed and not propagated.
			if ( langSupport != null ) {
				String[] locale = langSupport.getLocales();
				try {
					if ( locale.length > 0 ) {
						writer.writeStartElement("installerLanguages");
						for (int l = 0; l < locale.length; l++) {
							writer.writeStartElement("language");
							writer.writeString(locale[l]);
							writer.writeEndElement();
						}
						writer.writeEndElement();
					}
				}
				catch (DimWriteException e) {
					e.printStackTrace();
				}

			}
		}

	}

	/**
	 * Returns null until write() has been called.
	 */
	public DimXmlTextWriterImpl getWriter() {
		return writer;
	}
	/**
	 * Must be called before write() for component DIM references and root-level launchers and
	 * shortcuts to appear.
	 */
	public void setManifestDims(Vector manifestDims) {
		this.manifestDims = manifestDims;

	}
	/**
	 * Must be set before write(log, true). The ID names both the assembly subdirectory and its
	 * manifest file.
	 */
	public void setAssemblyID(String assemblyID) {
		this.assemblyID = assemblyID;
	}
}
