/*
 * Stand-in for the installer IDE's BaseBuildConfiguration (com.installshield.isje.build): any
 * build configuration of a project.
 */
package com.installshield.isje.build;

public class BaseBuildConfiguration {
}
