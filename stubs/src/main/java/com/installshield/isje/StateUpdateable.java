/*
 * Stand-in for the installer IDE's StateUpdateable (com.installshield.isje): an action the IDE
 * asks to enable or disable itself for the current project.
 */
package com.installshield.isje;

public interface StateUpdateable {

	void updateState();
}
