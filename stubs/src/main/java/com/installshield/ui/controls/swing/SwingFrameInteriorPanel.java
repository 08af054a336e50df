/*
 * Stand-in for the installer framework's SwingFrameInteriorPanel
 * (com.installshield.ui.controls.swing): the Swing panel inside the wizard's frame where the
 * current wizard panel is shown.
 */
package com.installshield.ui.controls.swing;

import com.installshield.ui.controls.ISPanel;

public class SwingFrameInteriorPanel extends ISPanel {
}
