/*
 * Stand-in for the installer IDE's TypicalProductProject (com.installshield.isje.product): a
 * product project with an update service section.
 */
package com.installshield.isje.product;

public class TypicalProductProject extends ProductProject {

	private UpdateServiceSection updateServiceSection = new UpdateServiceSection();

	public UpdateServiceSection getUpdateServiceSection() {
		return updateServiceSection;
	}
}
