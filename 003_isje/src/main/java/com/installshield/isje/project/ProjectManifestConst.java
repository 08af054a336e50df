/*
 * Holds the string names of an XML project manifest vocabulary: the root and namespace markers,
 * element names for project info, product, install types, features, files, directories, shortcuts,
 * launchers, conditions and variables, and the literal values those elements may carry. There are
 * no methods or state; writers and readers of a manifest refer to these fields instead of spelling
 * names themselves. Each field is a static final String with a literal initializer, so javac
 * copies its value into every class that uses it, and a changed value only reaches callers once
 * they are recompiled.
 */
package com.installshield.isje.project;

/**
 * The class is public and not final, so it can be subclassed; that is how code outside this
 * package reaches the protected namespace names below.
 */
public class ProjectManifestConst
{
	/**
	 * These three protected names cover namespace declarations: "xmlns" is the declaring
	 * attribute, and the "xsi" prefix is paired with the standard XML Schema instance namespace
	 * URI.
	 */
	protected static final String NAMESPACE_ATTRIBUTE_TAG = "xmlns";
	protected static final String XSI_SCHEMA_LOCALNAME = "xsi";
	protected static final String XSI_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
	
	/**
	 * Namespace URI for the manifest's own elements; XML namespaces match as exact strings, so any
	 * change puts newly written documents in a different namespace from older ones.
	 */
	protected static final String MANIFEST_SCHEMA_NAMESPACE = "http://www.macrovision.com/ismp/manifest";
	/**
	 * Name of the document element, which by XML rules encloses every other element of a manifest.
	 */
	public static final String XML_ROOT_NAME						= "projectManifest";
	public static final String MANIFEST_PROJECT_INFO_NODE			= "projectInfo";
	public static final String MANIFEST_PROJECT_INFO_PROJECT_NAME_NODE	= "projectName";
	/**
	 * Same text as MANIFEST_INSTALLER_LANGUAGES_NODE, so both constants name one element and
	 * compare equal against any parsed name.
	 */
	public static final String MANIFEST_PROJECT_INFO_INSTALLER_LANGUAGE_NODE = "installerLanguages";	
	public static final String MANIFEST_PROJECT_INFO_AUTHOR_NAME_NODE = "authorName";
	public static final String MANIFEST_PROJECT_INFO_AUTHOR_EMAIL_NODE = "authorEmail";
	public static final String MANIFEST_PROJECT_INFO_COMMENTS_NODE	= "comments";
	
	/**
	 * Container and entry names come in plural and singular pairs, matched by their constant
	 * names, e.g. "buildVariables" with "buildVariable" and "runtimeVariables" with
	 * "runtimeVariable".
	 */
	public static final String MANIFEST_INSTALLER_LANGUAGES_NODE = "installerLanguages";
	public static final String MANIFEST_INSTALLER_LANGUAGE_LANGUAGE_NODE = "language";
	public static final String MANIFEST_BUILD_VARIABLES_NODE = "buildVariables";
	public static final String MANIFEST_BUILD_VARIABLES_VARIABLE_NODE = "buildVariable";
	public static final String MANIFEST_RUNTIME_VARIABLES_NODE		= "runtimeVariables";
	public static final String MANIFEST_RUNTIME_VARIABLES_VARIABLE_NODE = "runtimeVariable";
	public static final String MANIFEST_PRODUCT_NODE				= "product";
	
	public static final String MANIFEST_PRODUCT_PRODUCT_NAME_NODE	= "productName";
	public static final String MANIFEST_PRODUCT_VERSION_NODE		= "version";
	public static final String MANIFEST_PRODUCT_PRODUCTID_NODE 	= "productID";
	public static final String MANIFEST_PRODUCT_DESCRIPTION_NODE 	= "description";
	/**
	 * The text "installLocation" is shared by the product, update service, shortcut, launcher,
	 * file and feature install-location constants, so a reader that dispatches on the element name
	 * alone sees one string for all of them and needs the enclosing element to tell them apart.
	 */
	public static final String MANIFEST_PRODUCT_INSTALL_LOCATION  = "installLocation";
	public static final String MANIFEST_PRODUCT_VENDOR_NAME_NODE	= "vendorName";
	public static final String MANIFEST_PRODUCT_VENDOR_URL_NODE	= "vendorURL";
	public static final String MANIFEST_PRODUCT_SUPPORT_CONTACT_NODE = "supportContact";
	public static final String MANIFEST_PRODUCT_SUPPORT_URL_NODE   = "supportUrl";
	public static final String MANIFEST_PRODUCT_SUPPORTED_LANGUAGES_NODE = "supportedLanguages";
	/**
	 * Same text as MANIFEST_SUPPORTED_PLATFORMS_NODE, so the two are interchangeable in
	 * comparisons.
	 */
	public static final String MANIFEST_PRODUCT_SUPPORTED_PLATFORMS_NODE = "supportedPlatforms";
	public static final String MANIFEST_PRODUCT_SUPPORTED_UPDATE_SERVICE_INFO_NODE = "updateServiceInfo";
	public static final String MANIFEST_PRODUCT_UPDATE_SERVICE_URL	= "updateServiceURL";
	public static final String MANIFEST_PRODUCT_UPDATE_CHECK_INTERVAL = "updateCheckInterval";
	public static final String MANIFEST_PRODUCT_UPDATE_USE_STANDARD_PROD_VERSION = "standardProductVersion";
	public static final String MANIFEST_PRODUCT_UPDATE_CUSTOM_PRODUCT_VERSION = "customProductVersion";
	public static final String MANIFEST_PRODUCT_UPDATE_SERVICE_INSTALL_LOCATION = "installLocation";
	public static final String MANIFEST_PRODUCT_INSTALL_TYPES_NODE	= "installTypes";
	public static final String MANIFEST_PRODUCT_FEATURES_NODE 		= "features";
	/**
	 * Install-type children reuse the feature group's strings: "name", "description" and "feature"
	 * equal MANIFEST_FEATURE_NAME_NODE, MANIFEST_FEATURE_DESCRIPTION_NODE and
	 * MANIFEST_FEATURE_NODE.
	 */
	public static final String MANIFEST_INSTALL_TYPE_NODE			= "installType";
	public static final String MANIFEST_INSTALL_TYPE_NAME_NODE		= "name";
	public static final String MANIFEST_INSTALL_TYPE_DISPLAY_NAME_NODE =	"displayName";
	public static final String MANIFEST_INSTALL_TYPE_DESCRIPTION_NODE 	= "description";
	public static final String MANIFEST_INSTALL_TYPE_FEATURE_NODE		= "feature";
	public static final String MANIFEST_CONDITION_NODE				= "condition";
	public static final String MANIFEST_CONDITIONS_NODE			= "conditions";
	public static final String MANIFEST_ABSTRACT_CONDITIONS_NODE	= "abstractConditons";
	/**
	 * MANIFEST_TARGET_PATH_EXISTS_NODE and MANIFEST_CONDITI0N_TYPE_PATH both hold
	 * "targetPathExists", and MANIFEST_TARGET_LANGUAGE_NODE equals
	 * MANIFEST_CONDITION_TYPE_LANGUAGE; MANIFEST_TARGET_PLATFORM_EXISTS_NODE and
	 * MANIFEST_CONDITION_TYPE_PLATFORM hold different strings and do not match each other.
	 */
	public static final String MANIFEST_TARGET_PATH_EXISTS_NODE	= "targetPathExists";
	public static final String MANIFEST_TARGET_PLATFORM_EXISTS_NODE= "targetPlatformExist";
	public static final String MANIFEST_TARGET_LANGUAGE_NODE 		= "targetLanguage";
	/**
	 * "language" is also the text of MANIFEST_INSTALLER_LANGUAGE_LANGUAGE_NODE,
	 * MANIFEST_SUPPORTED_LANUGAGES_LANGUAGE_NODE and CONDITION_LOCALE.
	 */
	public static final String MANIFEST_TARGET_LANGUAGE_LANGUAGE_NODE = "language";
	public static final String MANIFEST_STRING_COMPARISON_NODE 	= "stringComparison";
	public static final String MANIFEST_STRING_COMPARISON_SOURCE_TEXT_NODE = "sourceText";
	public static final String MANIFEST_STRING_COMPARISON_COMPARE_TEXT_NODE = "compareText";
	
	/**
	 * "languages" differs from MANIFEST_PRODUCT_SUPPORTED_LANGUAGES_NODE, which is
	 * "supportedLanguages", so the two never compare equal.
	 */
	public static final String MANIFEST_SUPPORTED_LANGUAGES_NODE	= "languages";
	public static final String MANIFEST_SUPPORTED_LANUGAGES_LANGUAGE_NODE = "language";
	
	public static final String MANIFEST_SUPPORTED_PLATFORMS_NODE	= "supportedPlatforms";
	public static final String MANIFEST_SUPPORTED_PLATFORMS_PLATFORM_NODE = "platform";
	
	/**
	 * Holds the plural "platforms", while MANIFEST_SUPPORTED_PLATFORMS_PLATFORM_NODE holds the
	 * singular "platform".
	 */
	public static final String MANIFEST_PLATFORM_NODE				= "platforms";
	public static final String MANIFEST_VERSION_NODE 				= "version";
	/**
	 * The same three strings "name", "value" and "description" are held by the
	 * MANIFEST_VARIABLE_TYPE_ constants further down.
	 */
	public static final String MANIFEST_VARIABLE_NAME_NODE				= "name";
	public static final String MANIFEST_VARIABLE_VALUE_NODE				= "value";
	public static final String MANIFEST_VARIABLE_DESCRIPTION_NODE		= "description";
	
	public static final String MANIFEST_SHORTCUTS_NODE				= "shortcuts";
	/**
	 * The entry name has a capital C; XML names are case-sensitive, so "shortcut" would not match
	 * it.
	 */
	public static final String MANIFEST_SHORTCUT_NODE				= "shortCut";
	public static final String MANIFEST_SHORTCUT_INSTALL_LOCATION_NODE = "installLocation";
	public static final String MANIFEST_SHORTCUT_NAME_NODE				= "name";
	public static final String MANIFEST_SHORTCUT_TARGET_NODE			= "target";
	public static final String MANIFEST_SHORTCUT_ARGS_NODE			= "args";
	public static final String MANIFEST_SHORTCUT_WORKING_DIRECTORY_NODE= "workingDirectory";
	public static final String MANIFEST_SHORTCUT_ICON_NODE			= "icon";
	
	public static final String MANIFEST_LAUNCHER_NODE				= "launcher";
	public static final String MANIFEST_LAUNCHER_INSTALL_LOCATION_NODE = "installLocation";
	public static final String MANIFEST_LAUNCHER_FILE_NAME_NODE	= "fileName";
	public static final String MANIFEST_LAUNCHER_MAIN_CLASS_NODE 	= "mainClass";
	public static final String MANIFEST_LAUNCHER_ARGS_NODE			= "args";
	public static final String MANIFEST_LAUNCHER_CLASSPATH_NODE	= "classPath";
	public static final String MANIFEST_LAUNCHER_CLASSPATH_PATHELEMENT_NODE = "pathElement";
	/**
	 * The LAUNCHER_TYPE_ constants near the end hold "GUI" and "console", which differ in letter
	 * case, so they must be compared exactly as written.
	 */
	public static final String MANIFEST_LAUNCHER_TYPE_NODE				= "type";
	public static final String MANIFEST_LAUNCHER_LAUNCHERS_NODE			= "launchers";
	
	public static final String MANIFEST_ENVIRONMENT_VARIABLE_NODE		= "environmentVariable";
	public static final String MANIFEST_ENVIRONMENT_VARIABLE_VARIABLE_NAME_NODE = "variableName";
	public static final String MANIFEST_ENVIRONMENT_VARIABLE_VARIABLE_VALUE_NODE = "variableValue";
	
	public static final String MANIFEST_ENVIRONMENT_VARIABLES_NODE	= "environmentVariables";
	public static final String MANIFEST_WINDOWS_REGISTRY_DATA_NODE	= "windowsRegistryData";
	/**
	 * The text "regFile" is held only by this constant.
	 */
	public static final String MANIFEST_WINDOWS_REGISTRY_REG_FILE_NODE = "regFile";
	
	public static final String MANIFEST_DIRECTORIES_NODE			= "directories";
	public static final String MANIFEST_DIRECTORY_NODE				= "directory";
	public static final String MANIFEST_DIRECTORY_PATH_NODE			= "path";
	/**
	 * The directory and file-attribute groups hold the same "unixPermissions" and
	 * "windowsPermissions" strings.
	 */
	public static final String MANIFEST_DIRECTORY_UNIX_PERMISSION_NODE	= "unixPermissions";
	public static final String MANIFEST_DIRECTORY_WINDOWS_PERMISSIONS_NODE = "windowsPermissions";
	public static final String MANIFEST_DIRECTORY_REMOVE_ON_UNINSTALL_NODE	= "removeOnUninstall";
	
	/**
	 * MANIFEST_FILE_ATTRIBUTES_NODE, MANIFEST_FILE_TYPE and MANIFEST_FILE_REPLACE_OPTION_NODE
	 * below hold the same texts as this constant, MANIFEST_FILEATTRIBUTES_TYPE_NODE and
	 * MANIFEST_REPLACE_OPTION_NODE, so either name of each pair matches the same element.
	 */
	public static final String MANIFEST_FILEATTRIBUTES_NODE		="fileAttributes";
	public static final String MANIFEST_FILEATTRIBUTES_TYPE_NODE	= "fileType";
	public static final String MANIFEST_FILEATTRIBUTES_UNIX_PERMISSIONS_NODE = "unixPermissions";
	public static final String MANIFEST_FILEATTRIBUTES_WINDOWS_PERMISSIONS_NODE = "windowsPermissions";
	
	public static final String MANIFEST_REPLACE_OPTION_NODE = "replaceOption";
	public static final String MANIFEST_FILES_NODE					= "files";
	public static final String MANIFEST_FILE_NODE					= "file";
	public static final String MANIFEST_FILE_SOURCE_PATH_NODE		= "sourcePath";
	public static final String MANIFEST_FILE_INSTALL_LOCATION_NODE = "installLocation";
	public static final String MANIFEST_FILE_ATTRIBUTES_NODE		= "fileAttributes";
	public static final String MANIFEST_FILE_TYPE					= "fileType";
	public static final String MANIFEST_FILE_REPLACE_OPTION_NODE	= "replaceOption";
	public static final String MANIFEST_FILE_REMOVE_ON_UNINSTALL_NODE = "removeOnUninstall";
	public static final String MANIFEST_FILE_SHARED_NODE			= "shared";
	/**
	 * Begins with capital letters; the COM_REGISTRATION_ constants near the end hold lowercase or
	 * camelCase texts.
	 */
	public static final String MANIFEST_FILE_COM_REGISTRATION_NODE	= "COMregistration";
	public static final String MANIFEST_FILE_OWNER_NODE			= "owner";
	public static final String MANIFEST_FILE_GROUP_NODE				= "node";
	
	public static final String MANIFEST_FEATURE_NODE				= "feature";
	public static final String MANIFEST_FEATURE_UUID_NODE			= "uuid";
	public static final String MANIFEST_FEATURE_NAME_NODE			= "name";
	public static final String MANIFEST_FEATURE_DESCRIPTION_NODE 	= "description";
	public static final String MANIFEST_FEATURE_DISPLAYNAME_NODE  = "displayName";
	public static final String MANIFEST_FEATURE_VISIBLE_NODE		= "visible";
	public static final String MANIFEST_FEATURE_INSTALL_LOCATION_NODE = "installLocation";
	public static final String MANIFEST_FEATURES_NODE 				= "features";
	
	/**
	 * "name" is one of many constants holding this text, alongside the feature, install-type,
	 * shortcut, variable, required-dependency and platform names.
	 */
	public static final String MANIFEST_VARIABLE_MAPPING_NAME_NODE = "name";
	public static final String MANIFEST_VARIABLE_MAPPING_MAPPED_VARIABLE_NODE = "mappedVariable";
	
	public static final String MANIFEST_REQUIRED_DEPENDENCY_NODE 	= "requiredDependency";
	public static final String MANIFEST_REQUIRED_DEPENDENCY_NAME_NODE = "name";
	/**
	 * "sourcePath" is also the text of MANIFEST_FILE_SOURCE_PATH_NODE and
	 * MANIFEST_DIM_REFERENCE_SOURCE_PATH_NODE.
	 */
	public static final String MANIFEST_REQUIRED_DEPENDENCY_SOURCE_PATH_NODE = "sourcePath";
	public static final String MANIFEST_REQUIRED_DEPENDENCY_VERSION_NODE = "version";
	
	public static final String MANIFEST_DIM_REFERENCES_NODE		= "DIMreferences";
	public static final String MANIFEST_DIM_REFERENCE_NODE			= "DIMreference";
	public static final String MANIFEST_REQUIRED_ASSEMBLY_REFERENCE= "requiredAssembly";
	public static final String MANIFEST_DIM_REFERENCE_SOURCE_PATH_NODE = "sourcePath";
	public static final String MANIFEST_DIM_REFERENCE_INSTALL_LOCATION_NODE = "installLocattion";
	/**
	 * Build and runtime variable mappings follow the same pattern as the variable lists: a plural
	 * container name with a singular entry name.
	 */
	public static final String MANIFEST_DIM_REFERENCE_BUILD_VARIABLE_MAPPINGS_NODE = "buildVariableMappings";
	public static final String MANIFEST_DIM_REFERENCE_BUILD_VARIABLE_MAPPING_NODE = "buildVariableMapping";
	public static final String MANIFEST_DIM_REFERENCE_RUNTIME_VARIABLE_MAPPINGS_NODE = "runtimeVariableMappings";
	public static final String MANIFEST_DIM_REFERENCE_RUNTIME_VARIABLE_MAPPING_NODE = "runtimeVariableMapping";
	public static final String MANIFEST_DIM_REFERENCE_REQUIRED_DEPENDENCIES_NODE = "requiredDependencies";
	public static final String MANIFEST_DIM_REFERENCE_FROM_PRODUCT_TREE = "fromProductTree";
	public static final String MANIFEST_VARIABLE_TYPE_NODE			= "variableType";
	public static final String MANIFEST_VARIABLE_TYPE_NAME_NODE	= "name";
	public static final String MANIFEST_VARIABLE_TYPE_VALUE_NODE	= "value";
	public static final String MANIFEST_VARIABLE_TYPE_DESCRIPTION	= "description";
	
	/**
	 * MANIFEST_CONDITION_SOURCE_STRING and MANIFEST_CONDITION_TARGET_STRING hold "sourceString"
	 * and "targetString", which differ from the "sourceText" and "compareText" names of the string
	 * comparison group.
	 */
	public static final String MANIFEST_CONDITION_TYPE_PLATFORM	= "targetPlatformComparison";
	public static final String MANIFEST_CONDITION_TYPE_LANGUAGE 	= "targetLanguage";
	public static final String MANIFEST_CONDITI0N_TYPE_PATH		= "targetPathExists";
	public static final String MANIFEST_CONDITION_TYPE_STRING_COMPARE = "stringComparison";
	public static final String MANIFEST_CONDITION_TYPE				= "conditionType";
	public static final String MANIFEST_CONDITION_SOURCE_STRING	= "sourceString";
	public static final String MANIFEST_CONDITION_TARGET_STRING	= "targetString";

	public static final String MANIFEST_FEATURE_REF				= "ref";
			
	/**
	 * CONDITION_OPERATOR, CONDITION_TYPE_OPERATOR and STRING_COMPARE_OPERATOR all hold "operator",
	 * so they are interchangeable in comparisons.
	 */
	public static final String CONDITION_OPERATOR					= "operator";
	public static final String CONDITION_EVALUATE					= "evaluate";
	public static final String CONDITION_PLATFORM					= "platform";
	public static final String CONDITION_LOCALE					   = "language";
	public static final String CONDITION_STRING_COMPARISON 		= "stringComparison";
	public static final String CONDITION_TARGET_PATH				= "targetPath";
	
	public static final String ENVIRONMENT_VARIABLE_OPERATION		= "operation";
	public static final String ENVIRONMENT_VARIABLE_TYPE			= "type";
		
	public static final String WINDOWS_DIRECTORY_PERMISSIONS_READ_ONLY	= "readOnly";
	public static final String WINDOWS_DIRECTORY_PERMISSIONS_HIDDEN		= "hidden";
	
	/**
	 * The file group holds five flag names, and its first two equal the directory group's
	 * "readOnly" and "hidden" strings.
	 */
	public static final String WINDOWS_FILE_PERMISSIONS_READ_ONLY	= "readOnly";
	public static final String WINDOWS_FILE_PERMISSIONS_HIDDEN		= "hidden";
	public static final String WINDOWS_FILE_PERMISSIONS_SYSTEM		= "system";
	public static final String WINDOWS_FILE_PERMISSIONS_VITAL		= "vital";
	public static final String WINDOWS_FILE_PERMISSIONS_ARCHIVE	= "archive";
	
	public static final String FILE_ATTRIBUTES_USE_EXISTING_ATTRIBUTES = "useExistingAttributes";
	
	/**
	 * A version is split into four named parts, in the order major, minor, build, revision.
	 */
	public static final String VERSION_MAJOR 					= "major";
	public static final String VERSION_MINOR 					= "minor";
	public static final String VERSION_BUILD 					= "build";
	public static final String VERSION_REVISION					= "revision";
	
	public static final String LANGUAGE_NAME						= "name";
	public static final String LANGUAGE_COUNTRY					= "country";
	public static final String LANGUAGE_VARIANT					= "variant";
	
	/**
	 * OS version parts use longer names than the VERSION_ constants, e.g. "osMajorVersion" instead
	 * of "major".
	 */
	public static final String PLATFORM_OS_NAME					= "name";
	public static final String PLATFORM_OS_MAJOR					= "osMajorVersion";
	public static final String PLATFORM_OS_MINOR					= "osMinorVersion";
	public static final String PLATFORM_OS_BUILD = "osBuildVersion";
	public static final String PLATFORM_OS_SERVICE_PACK = "osServicePack";
	public static final String PLATFORM_OS_ARCHITECTURE = "architecture";
	
	/**
	 * Uppercase texts; Java String equality is case-sensitive, so "and" does not equal
	 * CONDITION_AND.
	 */
	public static final String CONDITION_AND					= "AND";
	public static final String CONDITION_OR					= "OR";
	
	public static final String LAUNCHER_TYPE_GUI					= "GUI";
	public static final String LAUNCHER_TYPE_CONSOLE				= "console";
	
	/**
	 * Mixed case across the three values: "automatic" and "binary" are lowercase, "ASCII" is
	 * uppercase.
	 */
	public static final String FILE_ATTRIBUTES_FILE_TYPE_AUTOMATIC = "automatic";
	public static final String FILE_ATTRIBUTES_FILE_TYPE_ASCII		= "ASCII";
	public static final String FILE_ATTRIBUTES_FILE_TYPE_BINARY		= "binary";
	
	/**
	 * Five replace-option values, each a distinct string.
	 */
	public static final String REPLACE_OPTION_NEVER				= "never";
	public static final String REPLACE_OPTION_ALWAYS				= "always";
	public static final String REPLACE_OPTION_REPLACE_IF_NEWER	= "replaceIfNewer";
	public static final String REPLACE_OPTION_PROMPT_IF_OLDER	= "promptIfOlder";
	public static final String REPLACE_OPTION_ALWAYS_PROMPT		= "alwaysPrompt";
	
	public static final String COM_REGISTRATION_NONE				= "none";
	public static final String COM_REGISTRATION_SELF_REGISTER		= "selfRegistr";
	public static final String COM_REGISTRATION_EXTRACT_AT_BUILD	= "extractAtBuild";
	
	/**
	 * Six distinct comparison values follow; CONDITINO_TYPE_GREATER_THAN holds the same
	 * "greaterThan" as CONDITION_TYPE_GREATER_THAN, so either constant compares equal to it.
	 */
	public static final String CONDITION_TYPE_OPERATOR				= "operator";
	public static final String CONDITION_TYPE_EQUAL				= "equal";
	public static final String CONDITION_TYPE_NOT_EQUAL			= "notEqual";
	public static final String CONDITION_TYPE_GREATER_THAN			= "greaterThan";
	public static final String CONDITION_TYPE_GREATER_THAN_OR_EQUAL	= "greaterThanOrEqualTo";
	public static final String CONDITION_TYPE_LESS_THAN_OR_EQUAL_TO= "lessThanOrEqualTo";
	public static final String CONDITION_TYPE_LESS_THAN			= "lessThan";
	public static final String CONDITINO_TYPE_GREATER_THAN			= "greaterThan";
	
	/**
	 * "caseSensitive" and "operator" are names, while "equals" and "matchRegex" are the two
	 * operator values held here.
	 */
	public static final String STRING_COMPARE_OPERATOR_CASE_SENSITIVE = "caseSensitive";
	public static final String STRING_COMPARE_OPERATOR 		 	= "operator";
	public static final String STRING_COMPARE_OPERATOR_EQUALS 		= "equals";
	public static final String STRING_COMPARE_OPERATOR_MATCH_REGX 	= "matchRegex";
	
	/**
	 * Written in uppercase with underscores, unlike the camelCase values elsewhere, so they must
	 * be matched in that exact form.
	 */
	public static final String CONDITION_TYPE_MUST_BE_MET			= "MUST_BE_MET";
	public static final String CONDITION_TYPE_MUST_NOT_BE_MET		= "MUST_NOT_BE_MET";
	
	/**
	 * Seven platform names, all lowercase.
	 */
	public static final String PLATFORM_NAME_WINDOWS				= "windows";
	public static final String PLATFORM_NAME_LINUX					= "linux";
	public static final String PLATFORM_NAME_HPUX					= "hpux";
	public static final String PLATFORM_NAME_SOLARIS				= "solaris";
	public static final String PLATFORM_NAME_AIX					= "aix";
	public static final String PLATFORM_NAME_MACOS					= "macox";
	public static final String PLATFORM_NAME_OS400					= "os400";
	
	/**
	 * Five architecture values, all lowercase.
	 */
	public static final String ARCHITECTURE_TYPE_X86				= "x86";
	public static final String ARCHITECTURE_TYPE_IA64				= "ia64";
	public static final String ARCHITECTURE_TYPE_AMD64				= "amd64";
	public static final String ARCHITECTURE_TYPE_SPARC				= "sparc";
	public static final String ARCHITECTURE_TYPE_PARISC			= "parisc";
	
	

}
