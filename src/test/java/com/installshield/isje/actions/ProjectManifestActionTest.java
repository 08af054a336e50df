/*
 * Drives the Project Manifest menu action through IdeTestSupport: choose runs the action on its
 * own thread, dialog and answer wait for the windows it shows, and click queues button presses on
 * the event thread. The tests check the folder dialog's validation messages, the manifest and DIM
 * files written to the chosen folder, that Cancel writes nothing, and which current projects
 * enable this action and ConvertToDIMAction.
 */
package com.installshield.isje.actions;

import static com.installshield.isje.IdeTestSupport.*;
import static org.junit.Assert.*;

import com.installshield.isje.ISJE;
import com.installshield.isje.product.ProductProject;
import com.installshield.isje.product.TypicalProductProject;
import com.installshield.isje.product.UniversalDynamicSuiteProject;
import com.installshield.isje.product.UniversalStaticSuiteProject;
import com.installshield.isje.product.views.ConvertToDIMAction;
import com.installshield.isje.project.Project;
import com.installshield.product.ProductComponent;
import com.installshield.product.actions.CreateDirectory;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ProjectManifestActionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void menuChoiceWritesManifestAndComponentDimsIntoTheChosenFolder() throws Exception {
		TypicalProductProject project = project(tmp.getRoot());
		ProductComponent component = component(feature(project), "Core");
		((CreateDirectory) add(component, new CreateDirectory(), "logsDir")).setDirectory("logs");
		File out = new File(tmp.getRoot(), "out");

		Thread menu = choose(ProjectManifestAction.getProjectManifestAction());
		JDialog browse = dialog("Project Manifest");
		JTextField path = (JTextField) find(browse.getContentPane(), JTextField.class, null);
		// The proposed folder is the project folder plus "Manifest".
		assertEquals(tmp.getRoot().getAbsolutePath() + File.separator + "Manifest", path.getText());
		// A blank path is rejected with a message; answer dismisses it with OK, so the dialog
		// stays open for the next attempt.
		enter(path, "  ");
		click(browse, "Ok");
		assertEquals("Must specify valid directory name.", answer(JOptionPane.OK_OPTION));
		// A path containing "|" is rejected as an invalid directory name.
		enter(path, out.getPath() + "|x");
		click(browse, "Ok");
		assertTrue(answer(JOptionPane.OK_OPTION).startsWith("Invalid directory name"));
		enter(path, out.getPath());
		click(browse, "Ok");
		// Gives the action thread up to 20 s before the written files are read.
		menu.join(20000);

		// The manifest is named from the project name "P" plus "manifest.imf_xml", and component
		// "Core" is listed with source path "//Core.dim".
		Document manifest = xml(new File(out, "Pmanifest.imf_xml"));
		assertEquals("P", manifest.getElementsByTagName("projectName").item(0).getTextContent());
		assertEquals("//Core.dim", manifest.getElementsByTagName("sourcePath").item(0).getTextContent());
		assertEquals("logs", attr(xml(new File(out, "Core.dim")), "emptyDirectory", 0, "name"));
		assertTrue(output().indexOf("The Project Manifest was created successfully") >= 0);
	}

	@Test
	public void cancelWritesNothing() throws Exception {
		project(tmp.getRoot());
		Thread menu = choose(ProjectManifestAction.getProjectManifestAction());
		click(dialog("Project Manifest"), "Cancel");
		menu.join(20000);
		// The temporary root is the project folder, so nothing may have been created in it.
		assertEquals(0, tmp.getRoot().list().length);
	}

	@Test
	public void bothActionsAreEnabledOnlyForAnOpenProjectThatIsNoSuite() throws Exception {
		ProjectManifestAction manifest = ProjectManifestAction.getProjectManifestAction();
		ConvertToDIMAction convert = new ConvertToDIMAction();
		Project[] projects = {null, new UniversalStaticSuiteProject(), new UniversalDynamicSuiteProject(),
				new ProductProject()};
		for (int i = 0; i < projects.length; i++) {
			ISJE.getISJE().setCurrentProject(projects[i]);
			manifest.updateState();
			convert.updateState();
			// Only index 3, the ProductProject, enables the actions; no project, a static suite
			// and a dynamic suite all disable them.
			assertEquals(i == 3, manifest.isEnabled());
			assertEquals(i == 3, convert.isEnabled());
		}
	}

	/**
	 * Sets the text on the event thread and waits for it, so the text is in place before the
	 * following click is queued.
	 */
	private static void enter(final JTextField field, final String text) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				field.setText(text);
			}
		});
	}
}
