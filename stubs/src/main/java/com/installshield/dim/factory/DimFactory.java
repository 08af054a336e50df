// Stand-in for the installer IDE's DIM library: creates DIMs and stores them as XML files.
package com.installshield.dim.factory;

import com.installshield.dim.DimException;
import com.installshield.dim.IDeveloperInstallationManifest;
import com.installshield.dim.impl.DeveloperInstallationManifestImpl;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * storeDim writes the whole DIM to the given path, making missing parent folders, and the path
 * becomes the DIM's file name (getFileName). The file is UTF-8 XML in this form (elements in
 * this order, each section present even when empty; attributes left out when not set; ids are
 * as the caller gives them; booleans are "true"/"false"):
 *
 * <dim schemaVersion="1.0">
 *   <info>
 *     <name>component name</name> <author>...</author> <company>...</company>
 *     <version major="1" minor="0" revision="0" build="0"/>        (absent when never set)
 *   </info>
 *   <languages>
 *     <language id="_UID" code="zh" country="TW" variant=""/>
 *   </languages>
 *   <platforms>
 *     <platform id="_UID" os="windows|linux|hpux|solaris|aix|macos|os400" displayName="..."
 *       architecture="x86|ia64|amd64|sparc|parisc" osMajorVersion="5" osMinorVersion="1"
 *       osBuildNumber="0" osServicePack="0"/>
 *   </platforms>
 *   <conditionSets>
 *     <conditionSet id="_UID" operator="AND|OR">
 *       <stringComparison source="..." target="..."/>
 *       <targetPlatformComparison platform="_UID of a platform" operator="equal|notEqual|
 *         greaterThanOrEqualTo|greaterThan|lessThanOrEqualTo|lessThan"/>
 *       <targetLanguage language="_UID of a language"/>
 *       <targetPathExists path="..."/>
 *     </conditionSet>
 *   </conditionSets>
 *   <buildVariables>
 *     <buildVariable name="SRC" value="value the variable had when converted"/>
 *   </buildVariables>
 *   <runtimeVariables>
 *     <runtimeVariable name="RuntimeVariable0" value="$V(HOME)"/>
 *   </runtimeVariables>
 *   <fileSystem>                                                 (sets in creation order)
 *     <fileSet targetLocation="..." group="..." owner="..." permanent="false" shared="false"
 *         languages="_UID _UID" platforms="_UID" conditionSet="_UID">
 *       <file path="relative/path" useExistingFileAttributes="false" readOnly="true"
 *         hidden="false" system="false" compressed="false" archive="false"
 *         unixPermissions="755"/>
 *       <emptyDirectory name="logs"/>
 *       <dynamicFileSource path="source folder"/>
 *     </fileSet>
 *     <asciiFileUpdateSet filePath="..." backupFile="..." commentChar="#"
 *         removeFileOnUninstall="false" fileEncoding="useSystem|ISO-8859-1|UTF-8|UTF-16|
 *         UTF-16BE|UTF-16LE|US-ASCII" languages=".." platforms=".." conditionSet="..">
 *       <installSequence>                        (and <uninstallSequence>, same content)
 *         <searchText caseSensitive="false" ignoreCommentLines="false"
 *             returnPosition="startOfLine|endOfLine|startOfFirstToken|startOfLastToken|
 *             endOfLastToken" occurrenceFrequency="first|last|every"
 *             failureReturn="startOfFile|endOfFile|noAction">
 *           <token>...</token>
 *         </searchText>
 *         <addText operation="addLine|addToken|addComment|addCommentLine"
 *             position="startOfFile|atLastSearchPosition|endOfFile"><text>...</text></addText>
 *         <replaceText operation="replaceLine|replaceToken">
 *           <oldText>...</oldText><newText>...</newText>
 *         </replaceText>
 *         <deleteText operation="deleteLine|deleteToken"><text>...</text></deleteText>
 *       </installSequence>
 *       <uninstallSequence/>
 *     </asciiFileUpdateSet>
 *   </fileSystem>
 *   <environment>
 *     <environmentVariableSet id="UID" languages=".." platforms=".." conditionSet="..">
 *       <environmentVariable name="..." value="..." operation="replace|append|prepend|delete"/>
 *     </environmentVariableSet>
 *   </environment>
 *   <windowsRegistry>
 *     <windowsRegistryDataSet registryFile="..." languages=".." platforms=".." conditionSet=".."/>
 *   </windowsRegistry>
 * </dim>
 */
public class DimFactory {

	public IDeveloperInstallationManifest createDim(String name) {
		return new DeveloperInstallationManifestImpl(name);
	}

	public void storeDim(IDeveloperInstallationManifest dim, String path) throws DimException {
		if ( path == null ) {
			throw new DimWriteException("No file name given for the DIM " + dim.getInfo().getName());
		}
		File parent = new File(path).getAbsoluteFile().getParentFile();
		if ( parent != null ) {
			parent.mkdirs();
		}
		DimXmlTextWriterImpl writer;
		try {
			writer = new DimXmlTextWriterImpl(DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().newDocument());
		}
		catch (Exception e) {
			throw new DimWriteException("Cannot start the DIM document: " + e.getMessage());
		}
		((DeveloperInstallationManifestImpl) dim).write(writer);
		writer.writeXmlFile(path);
		((DeveloperInstallationManifestImpl) dim).setFileName(path);
	}
}
