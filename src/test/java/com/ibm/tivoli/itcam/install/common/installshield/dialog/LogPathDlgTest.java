/*
 * Each test builds a LogPathDlg over a fresh JFrame and calls setVisible(true), which blocks the
 * test thread because the dialog is modal. A second thread, started just before, waits for the
 * dialog to show and clicks its buttons on the event thread. When that thread hits an error it
 * disposes the dialog, so setVisible returns and the test's assertions run instead of waiting for
 * the 30-second timeout.
 */
package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ibm.tivoli.itcam.install.common.installshield.InstallContext;

/**
 * Opens the modal dialog over a frame the way its callers do and drives its buttons from another
 * thread.
 */
public class LogPathDlgTest {

	private JFrame frame;

	private LogPathDlg dlg;

	private int fieldWidth;

	@Before
	public void openFrame() {
		// With no parent component, the first test expects the refusal message on System.out.
		InstallContext.setParentComponent(null);
		frame = new JFrame();
	}

	@After
	public void closeFrame() {
		frame.dispose();
	}

	@Test(timeout = 30000)
	public void okRefusesUnwritablePathBrowsePicksFolderOkCloses() throws Exception {
		File file = File.createTempFile("logpath", ".txt");
		file.deleteOnExit();
		final File folder = file.getParentFile();
		// A directory under a regular file cannot be created, so this path cannot be written.
		String unwritable = new File(file, "logs").getPath();
		dlg = new LogPathDlg(frame, unwritable);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// An autoflushing stream captures the refusal message. The finally block restores
		// System.out even when setVisible throws.
		System.setOut(new PrintStream(out, true));
		try {
			new Thread() {
				public void run() {
					try {
						waitShowing(dlg);
						// Pressing OK with the unwritable path must leave the dialog open.
						click("OK");
						assertTrue(dlg.isShowing());
						// the file chooser is modal: open it later, then approve a folder in it
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								button("Browse...").doClick();
							}
						});
						// Polls for the chooser, because the invokeLater above returns before the
						// chooser opens.
						final JFileChooser chooser = waitChooser();
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								chooser.setSelectedFile(folder);
								chooser.approveSelection();
							}
						});
						// The second OK, now with a writable folder chosen, closes the dialog and
						// releases setVisible.
						click("OK");
					} catch (Throwable e) {
						e.printStackTrace();
						dlg.dispose();
					}
				}
			}.start();
			dlg.setVisible(true);
		} finally {
			System.setOut(stdout);
		}
		// The captured output must contain the error id followed by the refused path.
		assertTrue(out.toString().indexOf("BWMCR8192E The directory " + unwritable + " cannot be written") >= 0);
		assertFalse(dlg.isCancelled());
		// The path becomes the chosen folder's absolute path.
		assertEquals(folder.getAbsolutePath(), dlg.getPath());
	}

	@Test(timeout = 30000)
	public void cancelClosesCancelled() throws Exception {
		dlg = new LogPathDlg(frame, System.getProperty("java.io.tmpdir"));
		new Thread() {
			public void run() {
				try {
					waitShowing(dlg);
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							// The field is read on the event thread, and its width is recorded for
							// the check after the dialog closes.
							JTextField field = (JTextField) DCHostPanelTest.find(dlg, JTextField.class).get(0);
							fieldWidth = field.getWidth();
							field.setText("/elsewhere");
						}
					});
					click("Cancel");
				} catch (Exception e) {
					dlg.dispose();
				}
			}
		}.start();
		dlg.setVisible(true);
		assertTrue(dlg.isCancelled());
		// The path typed before Cancel is still what getPath returns.
		assertEquals("/elsewhere", dlg.getPath());
		// The path field must take more than half of the dialog's width.
		assertTrue("field " + fieldWidth + " px wide", fieldWidth > dlg.getWidth() / 2);
	}

	private void click(final String text) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				button(text).doClick();
			}
		});
	}

	/**
	 * Matches the button text exactly, and throws IllegalStateException when no button has that
	 * text.
	 */
	private AbstractButton button(String text) {
		List buttons = DCHostPanelTest.find(dlg.getContentPane(), AbstractButton.class);
		for (int i = 0; i < buttons.size(); i++)
			if (text.equals(((AbstractButton) buttons.get(i)).getText()))
				return (AbstractButton) buttons.get(i);
		throw new IllegalStateException("no button " + text);
	}

	private static void waitShowing(Window w) throws InterruptedException {
		while (!w.isShowing())
			Thread.sleep(50);
	}

	/**
	 * Searches every showing window until one holds a JFileChooser. The loop has no limit of its
	 * own, so the test timeout ends it.
	 */
	private static JFileChooser waitChooser() throws InterruptedException {
		while (true) {
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++)
				if (windows[i].isShowing()) {
					List choosers = DCHostPanelTest.find(windows[i], JFileChooser.class);
					if (!choosers.isEmpty())
						return (JFileChooser) choosers.get(0);
				}
			Thread.sleep(50);
		}
	}
}
