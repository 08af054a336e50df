package com.installshield.isje.product.views;

import static com.installshield.isje.IdeTestSupport.*;
import static org.junit.Assert.*;

import com.installshield.isje.product.TypicalProductProject;
import com.installshield.product.DimReference;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.actions.CreateDirectory;
import com.installshield.product.actions.EnvironmentVariableUpdate;

import java.io.File;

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
		assertEquals("A,B", ((JTextField) find(export.getContentPane(), JTextField.class, null)).getText());
		click(export, "Ok");
		menu.join(20000);
		assertTrue(answer(JOptionPane.YES_OPTION).indexOf("replace these product beans with DIM references") > 0);

		for (int i = 0; i < 100 && !(feature.getChildren().get(1) instanceof DimReference); i++)
			Thread.sleep(50);
		File dims = new File(tmp.getRoot(), "DIM_Export");
		assertEquals(new File(dims, "A.dim").getPath(), ((DimReference) feature.getChildren().get(0)).getSourcePath());
		assertEquals(new File(dims, "B.dim").getPath(), ((DimReference) feature.getChildren().get(1)).getSourcePath());
		assertEquals("logs", attr(xml(new File(dims, "A.dim")), "emptyDirectory", 0, "name"));
		assertEquals("append", attr(xml(new File(dims, "B.dim")), "environmentVariable", 0, "operation"));
		assertTrue(output().indexOf("Converting EnvironmentVariableUpdateBean - path") >= 0);
	}

	@Test
	public void oneDimForAllChosenComponentsTakesTheDialogNameAndEachComponentsLocales() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		ProductComponent a = component(feature(project), "A");
		a.setLocale("en");
		((CreateDirectory) add(a, new CreateDirectory(), "logsDir")).setDirectory("logs");
		ProductComponent b = component(feature(project), "B");
		b.setLocale("en;de");
		((EnvironmentVariableUpdate) add(b, new EnvironmentVariableUpdate(), "path")).setVariableName("PATH");

		Thread menu = choose(new ConvertToDIMAction());
		JDialog components = dialog("Select Components to Convert");
		((JTree) find(components.getContentPane(), JTree.class, null)).setSelectionRows(new int[] {2, 3});
		click(components, "Ok");
		JDialog export = dialog("Convert to DIM");
		((JTextField) find(export.getContentPane(), JTextField.class, null)).setText("AB");
		click(export, "Create one DIM for all selected components");
		click(export, "Ok");
		menu.join(20000);
		waitForOutput("Conversion Complete");

		Document dim = xml(new File(tmp.getRoot(), "DIM_Export" + File.separator + "AB"));
		assertEquals("AB", dim.getElementsByTagName("name").item(0).getTextContent());
		assertEquals(1, count(dim, "emptyDirectory"));
		assertEquals(1, count(dim, "environmentVariable"));
		assertEquals("de", attr(dim, "language", 1, "code"));
	}
}
