/*
 * Stand-in for the installer IDE's build section of a project (com.installshield.isje.build): its
 * build configurations.
 */
package com.installshield.isje.build;

import java.util.Vector;

public class BuildSection {

	private Vector configurations = new Vector();

	public int getBuildConfigurationCount() {
		return configurations.size();
	}

	public BaseBuildConfiguration getBuildConfiguration(int index) {
		return (BaseBuildConfiguration) configurations.get(index);
	}

	public void addBuildConfiguration(BaseBuildConfiguration configuration) {
		configurations.add(configuration);
	}
}
