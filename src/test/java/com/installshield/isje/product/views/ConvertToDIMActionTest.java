/*
 * Tests ConvertToDIMAction, which writes product components as DIM XML files. The first two tests
 * drive it from the menu through the component selection and export dialogs, then wait for the
 * results. The others build the action directly from components and an output folder, run it on
 * the test thread through convert, and read back "<display name>.dim". Every test starts from the
 * project "P" that IdeTestSupport builds in a temporary folder, and checks XML elements and
 * attributes together with the messages in the results output.
 */
package com.installshield.isje.product.views;

import static com.installshield.isje.IdeTestSupport.*;
import static org.junit.Assert.*;

import com.installshield.database.designtime.ISPathVariableDef;
import com.installshield.isje.product.TypicalProductProject;
import com.installshield.product.DimReference;
import com.installshield.product.ProductAction;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.actions.CreateDirectory;
import com.installshield.product.actions.AsciiFileUpdateProductAction;
import com.installshield.product.actions.DesktopIcon;
import com.installshield.product.actions.EnvironmentVariableUpdate;
import com.installshield.product.actions.Files;
import com.installshield.product.actions.Launcher;
import com.installshield.product.actions.SourceFile;
import com.installshield.product.conditions.FileExistsProductBeanCondition;
import com.installshield.product.conditions.LocaleProductBeanCondition;
import com.installshield.product.conditions.PlatformProductBeanCondition;
import com.installshield.product.conditions.StringComparisonProductBeanCondition;
import com.installshield.util.ConditionSet;
import com.installshield.util.FileAttributes;
import com.installshield.util.Platform;
import com.installshield.wizard.platform.win32.Win32RegistryUpdate;
import com.installshield.wizardx.ascii.AddLine;
import com.installshield.wizardx.ascii.DeleteLine;
import com.installshield.wizardx.ascii.DeleteLinesBetween;
import com.installshield.wizardx.ascii.ReplaceLine;
import com.installshield.wizardx.ascii.SearchLine;

import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ConvertToDIMActionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void menuChoiceConvertsChosenComponentsAndReplacesThemByDimReferences() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		ProductFeature feature = feature(project);
		((CreateDirectory) add(component(feature, "A"), new CreateDirectory(), "logsDir")).setDirectory("logs");
		EnvironmentVariableUpdate env = (EnvironmentVariableUpdate) add(component(feature, "B"),
				new EnvironmentVariableUpdate(), "path");
		env.setVariableName("PATH");
		env.setVariableValue("/opt/b");

		Thread menu = choose(new ConvertToDIMAction());
		JDialog components = dialog("Select Components to Convert");
		((JTree) find(components.getContentPane(), JTree.class, null)).setSelectionRows(new int[] {2, 3});
		click(components, "Ok");
		JDialog export = dialog("Convert to DIM");
		// The export dialog proposes the selected display names joined by commas.
		assertEquals("A,B", ((JTextField) find(export.getContentPane(), JTextField.class, null)).getText());
		click(export, "Ok");
		menu.join(20000);
		// Once the menu thread has ended, a yes/no question about replacing the beans with DIM
		// references is shown; answering yes starts the replacement.
		assertTrue(answer(JOptionPane.YES_OPTION).indexOf("replace these product beans with DIM references") > 0);

		// the replacement runs on the conversion thread: wait until both components are replaced
		Object[] c = feature.getChildren().toArray();
		// Waits up to 200 × 50 ms, about 10 s, for the feature to hold exactly two DimReference
		// children.
		for (int i = 0; i < 200 && !(c.length == 2 && c[0] instanceof DimReference && c[1] instanceof DimReference); i++) {
			Thread.sleep(50);
			c = feature.getChildren().toArray();
		}
		// The default export folder is "DIM_Export" under the project folder.
		File dims = new File(tmp.getRoot(), "DIM_Export");
		assertEquals(new File(dims, "A.dim").getPath(), ((DimReference) c[0]).getSourcePath());
		assertEquals(new File(dims, "B.dim").getPath(), ((DimReference) c[1]).getSourcePath());
		assertEquals("logs", attr(xml(new File(dims, "A.dim")), "emptyDirectory", 0, "name"));
		// B's update has no operation set and is expected to be written as "append".
		assertEquals("append", attr(xml(new File(dims, "B.dim")), "environmentVariable", 0, "operation"));
		// Each converted bean is logged with its bean type and name.
		assertTrue(output().indexOf("Converting EnvironmentVariableUpdateBean - path") >= 0);
	}

	@Test
	public void oneDimForAllChosenComponentsTakesTheDialogNameAndEachComponentsLocales() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		// Build variable OUT points at the default export folder and is used below as the export
		// path.
		project.getISDatabaseDef().addPathVariable(new ISPathVariableDef("OUT", new File(tmp.getRoot(), "DIM_Export").getPath()));
		// A sits directly under the product, B in a second feature: only B's feature counts
		ProductComponent a = component(project.getProductTree().getRoot(), "A");
		a.setLocale("en");
		((CreateDirectory) add(a, new CreateDirectory(), "logsDir")).setDirectory("logs");
		ProductFeature second = (ProductFeature) add(project.getProductTree().getRoot(), new ProductFeature(), "G");
		second.setKey(new SoftwareObjectKey("g1", "1.0"));
		ProductComponent b = component(second, "B");
		b.setLocale("en;de");
		((EnvironmentVariableUpdate) add(b, new EnvironmentVariableUpdate(), "path")).setVariableName("PATH");

		Thread menu = choose(new ConvertToDIMAction());
		JDialog components = dialog("Select Components to Convert");
		((JTree) find(components.getContentPane(), JTree.class, null)).setSelectionRows(new int[] {2, 4});
		click(components, "Ok");
		DimExportDialog export = (DimExportDialog) dialog("Convert to DIM");
		// The dialog's name and path fields are reached directly, as this test shares the dialog's
		// package.
		export.nameText.setText("AB");
		// a build variable in the path: the DIM made for A is found and filled, not made again for B
		export.pathText.setText("$A(OUT)");
		// Switches the dialog to writing a single DIM for all the selected components.
		click(export, "Create one DIM for all selected components");
		click(export, "Ok");
		menu.join(20000);
		// The menu thread ending does not mean the conversion is done, so the test also waits for
		// the completion message.
		waitForOutput("Conversion Complete");

		// The single DIM takes the name typed in the dialog, "AB", with no ".dim" added.
		Document dim = xml(new File(tmp.getRoot(), "DIM_Export" + File.separator + "AB"));
		assertEquals("AB", dim.getElementsByTagName("name").item(0).getTextContent());
		// A's directory and B's environment variable both land in the one DIM, once each.
		assertEquals(1, count(dim, "emptyDirectory"));
		assertEquals(1, count(dim, "environmentVariable"));
		// The second language element is expected to be "de", which only B's "en;de" supplies.
		assertEquals("de", attr(dim, "language", 1, "code"));
	}

	@Test
	public void emptyDirectoriesOfALaterComponentGoIntoItsOwnDim() throws Exception {
		ProductFeature feature = feature(project(tmp.getRoot()));
		ProductComponent daemon = component(feature, "Daemon");
		add(daemon, new Files(), "files");
		ProductComponent spool = component(feature, "Spool");
		((CreateDirectory) add(spool, new CreateDirectory(), "queueDir")).setDirectory("queue");

		// Converts both components in one run and reads Spool.dim; Daemon.dim must not have taken
		// Spool's directory.
		Document dim = convert(new ConvertToDIMAction(new ProductComponent[] {daemon, spool},
				tmp.getRoot().getPath()), spool);
		assertEquals("queue", attr(dim, "emptyDirectory", 0, "name"));
		assertEquals(0, count(xml(new File(tmp.getRoot(), "Daemon.dim")), "emptyDirectory"));
	}

	@Test
	public void asciiUpdatesConvertEachKindAndOption() throws Exception {
		ProductComponent component = component(feature(project(tmp.getRoot())), "C");
		AsciiFileUpdateProductAction ascii = (AsciiFileUpdateProductAction) add(component,
				new AsciiFileUpdateProductAction(), "ascii");
		// The path uses a runtime variable, which is expected to show up as a runtimeVariable
		// element valued "$V(HOME)".
		ascii.setAsciiFile("$V(HOME)/app.conf");
		// The encoding is expected back in upper case, as "UTF-16BE".
		ascii.setFileEncoding("utf-16be");
		Vector updates = ascii.getInstallActionsList();
		// Options 0 and 1 give deleteLine and deleteToken for the deletes, and replaceLine and
		// replaceToken for the replaces.
		for (int option = 0; option < 2; option++) {
			DeleteLine delete = new DeleteLine();
			delete.setDeleteText("old" + option);
			delete.setDeleteOption(option);
			updates.add(delete);
			ReplaceLine replace = new ReplaceLine();
			replace.setOldLine("a" + option);
			replace.setReplaceOption(option);
			// Two replaces with two new lines each give the four newText elements counted later.
			replace.setNewLines(new String[] {"b", "c"});
			updates.add(replace);
		}
		// The four deleteText elements counted later are these three DeleteLines plus the
		// uninstall DeleteLinesBetween.
		updates.add(new DeleteLine());
		// Add options 0 to 3 map to addLine, addToken, addComment and addCommentLine. Locations
		// option % 3 give 0, 1, 2, 0, that is startOfFile, atLastSearchPosition, endOfFile,
		// startOfFile.
		for (int option = 0; option < 4; option++) {
			AddLine addLine = new AddLine();
			addLine.setAddOption(option);
			addLine.setLocation(option % 3);
			updates.add(addLine);
		}
		SearchLine search = new SearchLine();
		search.setTokens(new String[] {"x", "y"});
		search.setCaseSensitive(true);
		// Return position 3, frequency 2 and tokens-not-found 1 are expected as startOfLastToken,
		// every and endOfFile. ignoreCommentLines is left unset and comes out false.
		search.setReturnPosition(3);
		search.setOccurrenceFrequency(2);
		search.setTokensNotFound(1);
		updates.add(search);
		DeleteLinesBetween between = new DeleteLinesBetween();
		between.setTokens(new String[] {"begin", "end"});
		ascii.getUninstallActionsList().add(between);
		// This second update has no file path, which is only logged and does not fail the
		// conversion.
		add(component, new AsciiFileUpdateProductAction(), "noPath");

		Document dim = convert(component);
		assertEquals("UTF-16BE", attr(dim, "asciiFileUpdateSet", 0, "fileEncoding"));
		// Each row holds the tag, the attribute, then the expected values for elements 0, 1 and so
		// on. Hence i - 2 is the element index: deleteText 0 is deleteLine, and deleteText 1 is
		// deleteToken.
		String[][] expected = {{"deleteText", "operation", "deleteLine", "deleteToken"},
				{"replaceText", "operation", "replaceLine", "replaceToken"},
				{"addText", "operation", "addLine", "addToken", "addComment", "addCommentLine"},
				{"addText", "position", "startOfFile", "atLastSearchPosition", "endOfFile", "startOfFile"}};
		for (int e = 0; e < expected.length; e++)
			for (int i = 2; i < expected[e].length; i++)
				assertEquals(expected[e][i], attr(dim, expected[e][0], i - 2, expected[e][1]));
		assertEquals(4, count(dim, "newText"));
		assertEquals("true", attr(dim, "searchText", 0, "caseSensitive"));
		assertEquals("false", attr(dim, "searchText", 0, "ignoreCommentLines"));
		assertEquals("startOfLastToken", attr(dim, "searchText", 0, "returnPosition"));
		assertEquals("every", attr(dim, "searchText", 0, "occurrenceFrequency"));
		assertEquals("endOfFile", attr(dim, "searchText", 0, "failureReturn"));
		assertEquals(4, count(dim, "deleteText"));
		assertEquals("$V(HOME)", attr(dim, "runtimeVariable", 0, "value"));
		assertTrue(output().indexOf("ASCII File Path is not set for noPath") >= 0);
	}

	@Test
	public void environmentVariablesDirectoriesAndVariables() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		project.getISDatabaseDef().addPathVariable(new ISPathVariableDef("SRC", "/src"));
		ProductComponent component = component(feature(project), "C");
		String[] operations = {"prepend", "append", "replace", "delete"};
		// Operations 1 to 4 come out as prepend, append, replace and delete, in the order the
		// beans were added.
		for (int op = 1; op <= 4; op++) {
			EnvironmentVariableUpdate env = (EnvironmentVariableUpdate) add(component,
					new EnvironmentVariableUpdate(), "env" + op);
			env.setVariableName("$V(NAME)");
			// op % 2 gives VALUE1, VALUE0, VALUE1, VALUE0. Together with $V(NAME), only three
			// distinct runtime variables remain, hence the count of 3 and the name
			// RuntimeVariable2 at index 2.
			env.setVariableValue("$V(VALUE" + op % 2 + ")");
			env.setOperation(op);
		}
		// An update with neither name nor value is logged as blank.
		add(component, new EnvironmentVariableUpdate(), "blank");
		// "logs" passes, and "$A(SRC)" is written resolved to "/src". Both slash forms and the
		// empty directory are only logged, which leaves two emptyDirectory elements.
		String[] dirs = {"logs", "$A(SRC)", "a/b", "a\\b", ""};
		for (int d = 0; d < dirs.length; d++)
			((CreateDirectory) add(component, new CreateDirectory(), "dir" + d)).setDirectory(dirs[d]);

		Document dim = convert(component);
		for (int op = 0; op < 4; op++)
			assertEquals(operations[op], attr(dim, "environmentVariable", op, "operation"));
		assertEquals(3, count(dim, "runtimeVariable"));
		assertEquals("RuntimeVariable2", attr(dim, "runtimeVariable", 2, "name"));
		// A build variable that is used is recorded together with its value.
		assertEquals("SRC", attr(dim, "buildVariable", 0, "name"));
		assertEquals("/src", attr(dim, "buildVariable", 0, "value"));
		assertEquals("/src", attr(dim, "emptyDirectory", 1, "name"));
		assertEquals(2, count(dim, "emptyDirectory"));
		String log = output();
		assertTrue(log.indexOf("EnvironmentVariableUpdate blank cannot be blank") >= 0);
		assertTrue(log.indexOf("dir2 has a '\\' or '/'") >= 0 && log.indexOf("dir3 has a '\\' or '/'") >= 0);
		assertTrue(log.indexOf("dir4 does not have the Directory property set") >= 0);
	}

	@Test
	public void platformsLocalesAndConditionsOfTheComponent() throws Exception {
		ProductComponent component = component(feature(project(tmp.getRoot())), "C");
		// "Windows XP" 5.1 x86 is expected as windows 5/1 on x86, and Solaris "10.1.2" as solaris
		// 10/1. The "All" platform yields no platform element.
		component.setPlatforms(new Platform[] {new Platform("Windows XP", "Windows XP", "", "5.1", "x86"),
				new Platform("All", "All platforms", "", "", "."), new Platform("X", "Sol 10", "Solaris", "10.1.2", "sparc")});
		// A bare "zh" is expected to get country CN, and "de" no country.
		component.setLocale("zh;zh_TW;pt_BR;de");
		ConditionSet conditions = component.getConditionSet();
		conditions.setOperator("OR");
		StringComparisonProductBeanCondition strings = new StringComparisonProductBeanCondition();
		strings.setSource("$V(MODE)");
		strings.setCompareText("full");
		conditions.addCondition(strings);
		PlatformProductBeanCondition windows = new PlatformProductBeanCondition();
		// The Windows condition is expected to point at the platform element already written for
		// Windows XP, not at a new one. The AIX condition adds the third platform element.
		windows.setPlatform(new Platform("Windows", "Windows", "", "5", ""));
		conditions.addCondition(windows);
		PlatformProductBeanCondition aix = new PlatformProductBeanCondition();
		aix.setPlatform(new Platform("AIX", "AIX", "", "5.3", ""));
		// Compare operator 6 is expected to be written as lessThan.
		aix.setCompareVersionOperator(6);
		conditions.addCondition(aix);
		FileExistsProductBeanCondition files = new FileExistsProductBeanCondition();
		files.setPathList(new String[] {"/etc/a", "/etc/b"});
		conditions.addCondition(files);
		conditions.addCondition(new LocaleProductBeanCondition());
		conditions.addCondition(files);
		add(component, new Files(), "files");

		Document dim = convert(component);
		String[][] platforms = {{"windows", "x86", "5", "1"}, {"solaris", "sparc", "10", "1"}, {"aix", "", "5", ""}};
		for (int p = 0; p < platforms.length; p++) {
			assertEquals(platforms[p][0], attr(dim, "platform", p, "os"));
			assertEquals(platforms[p][1], attr(dim, "platform", p, "architecture"));
			assertEquals(platforms[p][2], attr(dim, "platform", p, "osMajorVersion"));
			assertEquals(platforms[p][3], attr(dim, "platform", p, "osMinorVersion"));
		}
		String[][] languages = {{"zh", "CN"}, {"zh", "TW"}, {"pt", "BR"}, {"de", ""}};
		for (int l = 0; l < languages.length; l++) {
			assertEquals(languages[l][0], attr(dim, "language", l, "code"));
			assertEquals(languages[l][1], attr(dim, "language", l, "country"));
		}
		assertEquals("OR", attr(dim, "conditionSet", 0, "operator"));
		assertEquals("full", attr(dim, "stringComparison", 0, "target"));
		assertEquals(attr(dim, "platform", 0, "id"), attr(dim, "targetPlatformComparison", 0, "platform"));
		assertEquals("lessThan", attr(dim, "targetPlatformComparison", 1, "operator"));
		assertEquals(2, count(dim, "targetPathExists"));
	}

	@Test
	public void unsupportedBeansAndFileAttributes() throws Exception {
		ProductComponent component = component(feature(project(tmp.getRoot())), "C");
		// Remove option 2 is expected to mark the file set as permanent.
		component.setRemoveOption(2);
		add(component, new DesktopIcon(), "icon");
		add(component, new Launcher(), "launcher");
		// Only the plain ProductAction is reported as unsupported; the desktop icon and launcher
		// are expected to convert without that message.
		add(component, new ProductAction(), "custom");
		// A registry update with no .reg file set is logged, not failed.
		add(component, new Win32RegistryUpdate(), "registry");
		Files files = (Files) add(component, new Files(), "files");
		// Attributes 0 are expected to give a read-only file. The second set is expected to give a
		// hidden, not read-only file with Unix permissions 644, from the octal 0644 part.
		int[] attributes = {0, 128 | 512 | 0644};
		SourceFile[] sources = new SourceFile[3];
		for (int f = 0; f < 2; f++) {
			sources[f] = new SourceFile();
			sources[f].setFileName("/opt/f" + f);
			sources[f].setAttributes(new FileAttributes(attributes[f]));
		}
		sources[2] = new SourceFile();
		// A source that names a folder is expected to become a dynamicFileSource with that path.
		sources[2].setFileName(tmp.getRoot().getPath());
		sources[2].setAttributes(new FileAttributes(0));
		files.setFiles(sources);

		ConvertToDIMAction convert = new ConvertToDIMAction(new ProductComponent[] {component}, tmp.getRoot().getPath());
		Document dim = convert(convert, component);
		assertTrue(convert.isUnsupported());
		String log = output();
		assertTrue(log.indexOf("custom was not converted because this bean type is not supported") >= 0);
		assertTrue(log.indexOf("icon was not converted") < 0 && log.indexOf("launcher was not converted") < 0);
		assertTrue(log.indexOf("The Win32RegistryUpdate .reg file for registry was not set") >= 0);
		assertEquals("true", attr(dim, "fileSet", 0, "permanent"));
		assertEquals("true", attr(dim, "file", 0, "readOnly"));
		assertEquals("false", attr(dim, "file", 1, "readOnly"));
		assertEquals("true", attr(dim, "file", 1, "hidden"));
		assertEquals("644", attr(dim, "file", 1, "unixPermissions"));
		assertEquals(tmp.getRoot().getPath(), attr(dim, "dynamicFileSource", 0, "path"));
	}

	private Document convert(ProductComponent component) throws Exception {
		return convert(new ConvertToDIMAction(new ProductComponent[] {component}, tmp.getRoot().getPath()), component);
	}

	/**
	 * run is called on the test thread, so the DIM exists when it returns, and isFailed must then
	 * be false. The file is read as "<display name>.dim" from the output folder the action was
	 * built with, which for these tests is the temporary root.
	 */
	private Document convert(ConvertToDIMAction convert, ProductComponent component) throws Exception {
		convert.forManifest(true);
		convert.run();
		assertFalse(convert.isFailed());
		return xml(new File(tmp.getRoot(), component.getDisplayName() + ".dim"));
	}
}
