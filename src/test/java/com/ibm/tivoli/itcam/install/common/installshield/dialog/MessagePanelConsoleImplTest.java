/*
 * Shows a MessagePanel through MessagePanelConsoleImpl into a captured stream and compares the
 * text. It covers the display text with $V variables resolved from the wizard's database, the
 * static remote text once useRemote is on, and a fixed notice when that remote text is null. The
 * output is indented three spaces and followed by a blank line.
 */
package com.ibm.tivoli.itcam.install.common.installshield.dialog;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

import com.installshield.util.TTYDisplay;
import com.installshield.wizard.Wizard;

/** A MessagePanel shown in console mode: its display text, or the remote text. */
public class MessagePanelConsoleImplTest {

	@After
	public void tearDown() {
		// The remote text is static, so it is cleared so that later tests start without it.
		MessagePanel.setRemoteText(null);
	}

	private String show(MessagePanel panel) {
		MessagePanelConsoleImpl console = new MessagePanelConsoleImpl();
		console.setPanel(panel);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		console.interact(new TTYDisplay(new PrintStream(out, true)));
		// CRLF line ends are turned into LF so the expected strings match on every platform.
		return out.toString().replaceAll("\r\n", "\n");
	}

	@Test
	public void showsResolvedDisplayTextOrRemoteText() throws Exception {
		Wizard wizard = new Wizard();
		wizard.getServices().getISDatabase().setVariableValue("TEMA_HOST", "temahost");
		MessagePanel panel = new MessagePanel();
		panel.setWizard(wizard);
		panel.setDisplayText("TEMA: $V(TEMA_HOST)");
		MessagePanel.setRemoteText("remote $V(TEMA_HOST)");
		assertEquals("   TEMA: temahost\n\n", show(panel));

		panel.setUseRemote(true);
		assertEquals("   remote temahost\n\n", show(panel));
		// useRemote is still on, so a null remote text gives the fixed notice instead of the
		// display text.
		MessagePanel.setRemoteText(null);
		assertEquals("   remoteText was null\n\n", show(panel));
	}
}
