package com.installshield.isje;

import com.installshield.isje.product.TypicalProductProject;
import com.installshield.product.Product;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductComponent;
import com.installshield.product.ProductFeature;
import com.installshield.product.SoftwareObjectKey;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What the IDE tests share: a small current product project and the driving of modal dialogs
 * from the test thread.
 */
public class IdeTestSupport {

	/** A current product project "P" in folder: product "P" (1.0) with feature "F". */
	public static TypicalProductProject project(File folder) throws Exception {
		TypicalProductProject project = new TypicalProductProject();
		project.setName("P");
		project.setProjectFolderName(folder.getAbsolutePath());
		Product product = (Product) named(new Product(), "P");
		product.setKey(new SoftwareObjectKey("p1", "1.0"));
		project.getProductTree().setRoot(product);
		ProductFeature feature = (ProductFeature) named(new ProductFeature(), "F");
		feature.setKey(new SoftwareObjectKey("f1", "1.0"));
		project.getProductTree().add(product, feature);
		ISJE.getISJE().setCurrentProject(project);
		UI.getUI().getProjectViewController().getOutputView().getResultsOutput().clear();
		return project;
	}

	public static ProductFeature feature(TypicalProductProject project) {
		return (ProductFeature) project.getProductTree().getRoot().getChildren().get(0);
	}

	public static ProductComponent component(ProductBean parent, String name) throws Exception {
		ProductComponent component = (ProductComponent) add(parent, new ProductComponent(), name);
		component.setKey(new SoftwareObjectKey(name, "1.0"));
		return component;
	}

	public static ProductBean add(ProductBean parent, ProductBean bean, String name) throws Exception {
		parent.getProductTree().add(parent, named(bean, name));
		return bean;
	}

	private static ProductBean named(ProductBean bean, String name) {
		bean.setBeanId(name);
		bean.setDisplayName(name);
		return bean;
	}

	/** Runs the menu action on its own thread, as a menu choice would. */
	public static Thread choose(final Action action) {
		Thread thread = new Thread() {
			public void run() {
				action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "menu"));
			}
		};
		thread.start();
		return thread;
	}

	/** Waits for the showing dialog whose title starts with title. */
	public static JDialog dialog(String title) throws Exception {
		for (int i = 0; i < 200; i++) {
			Window[] windows = Window.getWindows();
			for (int w = 0; w < windows.length; w++) {
				if (windows[w] instanceof JDialog && windows[w].isShowing()
						&& String.valueOf(((JDialog) windows[w]).getTitle()).startsWith(title))
					return (JDialog) windows[w];
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog " + title);
	}

	/** Answers the showing option pane with value and returns its message. */
	public static String answer(int value) throws Exception {
		for (int i = 0; i < 200; i++) {
			Window[] windows = Window.getWindows();
			for (int w = 0; w < windows.length; w++) {
				final JOptionPane pane = windows[w].isShowing()
						? (JOptionPane) find(windows[w], JOptionPane.class, null) : null;
				if (pane != null) {
					final Integer answer = new Integer(value);
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							pane.setValue(answer);
						}
					});
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no message shown");
	}

	/** Clicks the button later on the event thread, so a message it shows does not block. */
	public static void click(Container dialog, String text) {
		final AbstractButton button = (AbstractButton) find(dialog, AbstractButton.class, text);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	public static Component find(Container container, Class type, String text) {
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i]) && (text == null || text.equals(((AbstractButton) children[i]).getText())))
				return children[i];
			if (children[i] instanceof Container) {
				Component found = find((Container) children[i], type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Waits until the results output holds text (up to 10 s) and returns the output. */
	public static String waitForOutput(String text) throws Exception {
		for (int i = 0; i < 200 && output().indexOf(text) < 0; i++)
			Thread.sleep(50);
		return output();
	}

	public static String output() {
		return UI.getUI().getProjectViewController().getOutputView().getResultsOutput().getText();
	}

	public static Document xml(File file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
	}

	/** Attribute name of the index-th element tag in doc. */
	public static String attr(Document doc, String tag, int index, String name) {
		return ((Element) doc.getElementsByTagName(tag).item(index)).getAttribute(name);
	}

	public static int count(Document doc, String tag) {
		return doc.getElementsByTagName(tag).getLength();
	}
}
