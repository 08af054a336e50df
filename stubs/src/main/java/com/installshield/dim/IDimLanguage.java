// Stand-in for the installer IDE's DIM library: a language a DIM supports, as language code,
// country and variant.
package com.installshield.dim;

public interface IDimLanguage {

	/** The locale name: the language code, then "_country" and "_variant" when they are set. */
	String getName();
}
