/*
 * Stand-in for the installer framework's ColumnLayout (com.installshield.swing): lays components
 * out one under the other.
 */
package com.installshield.swing;

import java.awt.GridBagLayout;

public class ColumnLayout extends GridBagLayout {
}
