/*
 * Stand-in for the installer IDE's ProjectSectionView (com.installshield.isje.project): a view of
 * one project section shown in the project view.
 */
package com.installshield.isje.project;

public interface ProjectSectionView {
}
