/*
 * Stand-in for the installer IDE's UniversalStaticSuiteProject (com.installshield.isje.product): a
 * suite project.
 */
package com.installshield.isje.product;

import com.installshield.isje.project.Project;

public class UniversalStaticSuiteProject extends Project {
}
