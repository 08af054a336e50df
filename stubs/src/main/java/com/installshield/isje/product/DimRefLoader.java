/*
 * Stand-in for the installer IDE's DimRefLoader (com.installshield.isje.product): reads a stored
 * DIM file back into a DIM reference bean (name, source path, build variables with the
 * DIM's values as test values, runtime variables with their values as project variables).
 */
package com.installshield.isje.product;

import com.installshield.dim.factory.DimParseException;
import com.installshield.product.DimBuildVariable;
import com.installshield.product.DimReference;
import com.installshield.product.DimRuntimeVariable;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DimRefLoader {

	public static DimReference createProductBean(String dimPath) throws DimParseException {
		Document doc;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dimPath));
		} catch (Exception e) {
			throw new DimParseException("Cannot read the DIM " + dimPath + ": " + e.getMessage());
		}
		DimReference ref = new DimReference();
		ref.setSourcePath(dimPath);
		NodeList names = doc.getElementsByTagName("name");
		if (names.getLength() > 0)
			ref.setDisplayName(names.item(0).getTextContent());
		ref.setBeanId(ref.getDisplayName());
		NodeList vars = doc.getElementsByTagName("buildVariable");
		DimBuildVariable[] buildVars = new DimBuildVariable[vars.getLength()];
		for (int i = 0; i < buildVars.length; i++) {
			buildVars[i] = new DimBuildVariable();
			buildVars[i].setName(((Element) vars.item(i)).getAttribute("name"));
			buildVars[i].setTestValue(((Element) vars.item(i)).getAttribute("value"));
		}
		ref.setBuildVariables(buildVars);
		vars = doc.getElementsByTagName("runtimeVariable");
		DimRuntimeVariable[] runtimeVars = new DimRuntimeVariable[vars.getLength()];
		for (int i = 0; i < runtimeVars.length; i++) {
			runtimeVars[i] = new DimRuntimeVariable();
			runtimeVars[i].setName(((Element) vars.item(i)).getAttribute("name"));
			runtimeVars[i].setProjectVariable(((Element) vars.item(i)).getAttribute("value"));
		}
		ref.setRuntimeVariables(runtimeVars);
		return ref;
	}
}
