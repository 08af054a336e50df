// Stand-in for the installer IDE's DIM library: the name, author, company and version of a DIM.
package com.installshield.dim;

public interface IDimInfo {

	String getName();

	void setAuthor(String author);

	void setCompany(String company);

	void setVersion(String major, String minor, String revision, String build);
}
