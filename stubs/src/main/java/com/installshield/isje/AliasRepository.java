/*
 * Stand-in for the installer IDE's alias repository (com.installshield.isje): the named folder
 * aliases a file chooser offers. Holds nothing here.
 */
package com.installshield.isje;

public class AliasRepository {
}
