/*
 * Stand-in for the installer framework's ISControl (com.installshield.ui.controls): a control of a
 * wizard panel or frame, shown by its native (Swing) component.
 */
package com.installshield.ui.controls;

public interface ISControl {

	Object getNativeComponent();
}
