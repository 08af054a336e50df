/*
 * Tests ProjectManifestWriter. It builds a project with IdeTestSupport, writes it into "out" under
 * a temporary folder, and reads back "Pmanifest.imf_xml". Writer warnings go to a Log stub that
 * appends "type message" lines to logged, so the tests can search for "wrn ..." text. One test
 * covers how platforms, locales, conditions, install locations, class paths and variables are
 * written. The other covers a required assembly loaded from a jar's product tree next to one that
 * cannot be found.
 */
package com.installshield.isje.project;

import static com.installshield.isje.IdeTestSupport.*;
import static org.junit.Assert.*;

import com.installshield.database.designtime.ISDatabaseDef;
import com.installshield.database.designtime.ISInstallationTypeDef;
import com.installshield.database.designtime.ISPathVariableDef;
import com.installshield.database.designtime.ISVariableDef;
import com.installshield.isje.build.AssemblyBuildConfiguration;
import com.installshield.isje.product.TypicalProductProject;
import com.installshield.product.Product;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.RequiredAssembly;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.actions.CreateDirectory;
import com.installshield.product.actions.DesktopIcon;
import com.installshield.product.actions.Launcher;
import com.installshield.product.actions.LauncherExtra;
import com.installshield.product.conditions.FileExistsProductBeanCondition;
import com.installshield.product.conditions.LocaleProductBeanCondition;
import com.installshield.product.conditions.PlatformProductBeanCondition;
import com.installshield.product.conditions.StringComparisonProductBeanCondition;
import com.installshield.util.ConditionSet;
import com.installshield.util.Log;
import com.installshield.util.Platform;
import com.installshield.wizard.platform.win32.Win32DesktopIconExtra;

import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ProjectManifestWriterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Collects every logged event as its type, a space, the message and a newline.
	 */
	private final StringBuffer logged = new StringBuffer();
	private final Log log = new Log() {
		public void logEvent(Object source, String type, Object message) {
			logged.append(type).append(' ').append(message).append('\n');
		}
	};

	@Test
	public void writesPlatformsLocalesConditionsInstallLocationsAndVariableNames() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		Product product = (Product) project.getProductTree().getRoot();
		// Expected back as "$D(install)/lib/app": the variable is replaced and the backslashes
		// become slashes.
		product.setInstallLocation("$P(absoluteInstallLocation)\\lib\\app");
		// Expected as windows 5 with service pack 2 on x86, linux 2 with "." dropped, solaris 10
		// on sparc, and hpux 11 with "PA.RISC" as parisc. Haiku gets an empty name and a warning
		// about custom platforms.
		product.setPlatforms(new Platform[] {new Platform("Windows XP", "Windows XP", "", "5.1.2600.2", "x86"),
				new Platform("Linux", "Linux", "", "2.6", "."), new Platform("Solaris", "Solaris", "", "10", "sparc"),
				new Platform("HP-UX", "HP-UX", "", "11", "PA.RISC"), new Platform("Haiku", "Haiku", "", "1", "amd64")});
		// "en_US_POSIX" is split into language, country US and variant POSIX. "fr" becomes the
		// second language, so the condition's de_DE is language element 2.
		product.setLocale("en_US_POSIX;fr");
		ConditionSet conditions = product.getConditionSet();
		conditions.setOperator("OR");
		PlatformProductBeanCondition platform = new PlatformProductBeanCondition();
		platform.setPlatform(new Platform("Windows XP", "Windows XP", "", "5.1", "x86"));
		// Compare operator 4 is expected as greaterThan, and evaluate 0 below as MUST_NOT_BE_MET.
		platform.setCompareVersionOperator(4);
		conditions.addCondition(platform);
		LocaleProductBeanCondition locale = new LocaleProductBeanCondition();
		locale.setLocale("de_DE");
		locale.setEvaluate(0);
		conditions.addCondition(locale);
		StringComparisonProductBeanCondition strings = new StringComparisonProductBeanCondition();
		// Operation 1 is expected to make the string comparison case-insensitive.
		strings.setOperation(1);
		conditions.addCondition(strings);
		// Makes four conditions, the fourth of which must sit directly under the conditions
		// element.
		conditions.addCondition(new FileExistsProductBeanCondition());
		ISDatabaseDef db = project.getISDatabaseDef();
		// The variable is defined under the name "$A(APP_DIR)" but is expected in buildVariables
		// as APP_DIR. Its value "/opt/app" replaces "$A(APP_DIR)" in the class path and icon.
		db.addPathVariable(new ISPathVariableDef("$A(APP_DIR)", "/opt/app"));
		db.addVariable(new ISVariableDef("HOME", "/home/app"));
		db.addInstallationType(new ISInstallationTypeDef("typical", "Typical", "", new String[] {"F"}));
		AssemblyBuildConfiguration build = new AssemblyBuildConfiguration();
		// The locales of the build configuration are expected as the installer languages, "ja".
		build.getLanguageSupport().setLocales(new String[] {"ja"});
		project.getBuildSection().addBuildConfiguration(build);

		ProductComponent component = component(feature(project), "Tools");
		component.setInstallLocation("/opt/app/bin");
		Launcher launcher = (Launcher) add(component, new Launcher(), "launcher");
		// "$P(x)/lib/a.jar" is expected as "$D(install)/lib/a.jar".
		launcher.setClassPath(new String[] {"$P(x)/lib/a.jar", "$A(APP_DIR)/b.jar"});
		LauncherExtra console = new LauncherExtra();
		console.setShowConsole(true);
		// A Unix launcher extra that shows the console is expected to write launcher type
		// "console".
		launcher.getExtendedProperties().put("unix", console);
		DesktopIcon icon = (DesktopIcon) add(component, new DesktopIcon(), "icon");
		Win32DesktopIconExtra win32 = new Win32DesktopIconExtra();
		win32.setPlatformSpecificTarget("C:\\app\\run.exe");
		win32.setIconFile("$A(APP_DIR)/app.ico");
		icon.getExtendedProperties().put("win32ppk", win32);

		Document doc = write(project);
		assertEquals("$D(install)/lib/app", doc.getElementsByTagName("installLocation").item(0).getTextContent());
		String[][] platforms = {{"windows", "5", "2", "x86"}, {"linux", "2", "", ""}, {"solaris", "10", "", "sparc"},
				{"hpux", "11", "", "parisc"}, {"", "1", "", "amd64"}};
		for (int p = 0; p < platforms.length; p++) {
			assertEquals(platforms[p][0], attr(doc, "platform", p, "name"));
			assertEquals(platforms[p][1], attr(doc, "platform", p, "osMajorVersion"));
			assertEquals(platforms[p][2], attr(doc, "platform", p, "osServicePack"));
			assertEquals(platforms[p][3], attr(doc, "platform", p, "architecture"));
		}
		assertTrue(logged.indexOf("wrn Project Manifest does not support custom platforms.") >= 0);
		assertEquals("US", attr(doc, "language", 0, "country"));
		assertEquals("POSIX", attr(doc, "language", 0, "variant"));
		assertEquals("OR", attr(doc, "conditions", 0, "operator"));
		assertEquals(4, count(doc, "condition"));
		assertEquals("conditions", doc.getElementsByTagName("condition").item(3).getParentNode().getNodeName());
		assertEquals("greaterThan", attr(doc, "targetPlatformComparison", 0, "operator"));
		assertEquals("MUST_NOT_BE_MET", attr(doc, "targetLanguage", 0, "evaluate"));
		assertEquals("DE", attr(doc, "language", 2, "country"));
		assertEquals("false", attr(doc, "stringComparison", 0, "caseSensitive"));
		assertEquals("console", doc.getElementsByTagName("type").item(0).getTextContent());
		assertEquals("$D(install)/lib/a.jar", doc.getElementsByTagName("pathElement").item(0).getTextContent());
		assertEquals("/opt/app/b.jar", doc.getElementsByTagName("pathElement").item(1).getTextContent());
		assertEquals("C:\\app\\run.exe", doc.getElementsByTagName("target").item(0).getTextContent());
		assertEquals("/opt/app/app.ico", doc.getElementsByTagName("icon").item(0).getTextContent());
		assertEquals("ja", doc.getElementsByTagName("installerLanguages").item(0).getTextContent().trim());
		assertEquals("APP_DIR", ((org.w3c.dom.Element) doc.getElementsByTagName("buildVariables").item(0))
				.getElementsByTagName("name").item(0).getTextContent());
	}

	@Test
	public void requiredAssemblyWritesItsNestedManifestOrWarnsWhenItCannotBeRead() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		File jar = new File(tmp.getRoot(), "asm01.jar");
		ProductTree assembly = new ProductTree();
		assembly.setRoot(new Product());
		CreateDirectory data = new CreateDirectory();
		data.setDirectory("data");
		ProductComponent lib = new ProductComponent();
		lib.setDisplayName("Lib");
		lib.getChildren().add(data);
		assembly.getRoot().getChildren().add(lib);
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
		zip.putNextEntry(new ZipEntry("assembly/product.xml"));
		XMLEncoder encoder = new XMLEncoder(zip);
		encoder.writeObject(assembly);
		// Closing the encoder also closes the zip stream, so the jar is complete before the writer
		// reads it.
		encoder.close();
		((RequiredAssembly) add(feature(project), new RequiredAssembly(), "Readable")).setKey(
				new SoftwareObjectKey("asm01", "1.0"));
		ProductFeature second = (ProductFeature) add(project.getProductTree().getRoot(), new ProductFeature(), "G");
		((RequiredAssembly) add(second, new RequiredAssembly(), "Missing")).setKey(new SoftwareObjectKey("asm02", ""));
		// H follows G, the feature whose assembly could not be loaded, and must still be written
		// as G's sibling.
		add(project.getProductTree().getRoot(), new ProductFeature(), "H");
		project.getISDatabaseDef().getConnectionDef().addAssemblySource(jar.getPath());
		project.getISDatabaseDef().getConnectionDef().addAssemblySource(tmp.getRoot() + "/asm02.jar");

		Document doc = write(project);
		// The readable assembly is referenced by a nested manifest path under its key "asm01".
		assertEquals("/asm01/asm01manifest.imf_xml", doc.getElementsByTagName("requiredAssembly").item(0)
				.getTextContent());
		// The nested manifest and Lib's DIM are expected in "out/asm01", with Lib.dim's full path
		// as the source path.
		File nested = new File(tmp.getRoot(), "out/asm01");
		assertEquals(new File(nested, "Lib.dim").getPath(), xml(new File(nested, "asm01manifest.imf_xml"))
				.getElementsByTagName("sourcePath").item(0).getTextContent());
		assertEquals("data", attr(xml(new File(nested, "Lib.dim")), "emptyDirectory", 0, "name"));
		assertTrue(logged.indexOf("wrn Could not load the product tree for assembly Missing") >= 0);
		// the feature after the one that could not be written whole is its sibling
		assertEquals("features", doc.getElementsByTagName("feature").item(2).getParentNode().getNodeName());
	}

	/**
	 * All writing goes into "out" under the temporary root, and the main manifest is read back
	 * from there. The writer is given an empty list of manifest DIMs.
	 */
	private Document write(TypicalProductProject project) throws Exception {
		File out = new File(tmp.getRoot(), "out");
		ProjectManifestWriter writer = new ProjectManifestWriter(project, null, out.getPath());
		writer.setManifestDims(new Vector());
		writer.write(log, false);
		return xml(new File(out, "Pmanifest.imf_xml"));
	}
}
