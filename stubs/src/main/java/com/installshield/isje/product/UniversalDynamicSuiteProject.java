/*
 * Stand-in for the installer IDE's UniversalDynamicSuiteProject (com.installshield.isje.product):
 * a suite project.
 */
package com.installshield.isje.product;

import com.installshield.isje.project.Project;

public class UniversalDynamicSuiteProject extends Project {
}
