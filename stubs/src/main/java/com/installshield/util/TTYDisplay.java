/*
 * Stand-in for the installer framework's TTYDisplay (com.installshield.util): the console of a
 * console-mode wizard; every line is printed after the base indent.
 */
package com.installshield.util;

import java.io.PrintStream;

public class TTYDisplay {

	private PrintStream out;

	private int baseIndent = 0;

	public TTYDisplay(PrintStream out) {
		this.out = out;
	}

	public void setBaseIndent(int indent) {
		baseIndent = indent;
	}

	public void printLine() {
		out.println();
	}

	public void printLine(String text) {
		StringBuffer indent = new StringBuffer();
		for (int i = 0; i < baseIndent; i++)
			indent.append(' ');
		String[] lines = String.valueOf(text).split("\n", -1);
		for (int i = 0; i < lines.length; i++)
			out.println(indent + lines[i]);
	}
}
