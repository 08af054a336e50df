/*
 * Stand-in for the installer framework's Update (com.installshield.wizardx.ascii): one update of a
 * text file update action.
 */
package com.installshield.wizardx.ascii;

public abstract class Update {
}
