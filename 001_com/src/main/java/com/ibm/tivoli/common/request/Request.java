package com.ibm.tivoli.common.request;

/**
 * This class represents a web request
 */
public class Request implements java.io.Serializable
{
	/**
	 * This is a copyright message
	 */
	public final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" + 
	"\n\n" + 
	"(C) Copyright Example Vendor Ltd. 2006 All Rights Reserved.\n" + 
	"\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n" +
	"\n" + 
	"@(#)39   1.2   common/src/java/com/ibm/tivoli/common/request/Request.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:29\n";

	/**
	 * Constructs a generic request
	 */
	public Request()
	{
	}

	/**
	 * Constructor for web request
	 * 
	 * @param typeId String for request type id
	 * @param reqType String for request type name
	 * @param reqName String for request name
	 * @param appName String for application name
	 * @param urlName String for URL name
	 * @param methodType String for JVM method type
	 * @param methodEntry String for JVM method entry
	 * @param methodExit String for JVM method exit
	 */
	public Request(String typeId, String reqType, String reqName, String appName, String urlName, String methodType, String methodEntry, String methodExit)
	{
		// The constructor stores all eight values as given and checks none of them.
		this.typeid = typeId;
		this.reqtype = reqType;
		this.reqname = reqName;
		this.appname = appName;
		this.urlname = urlName;
		this.methodtype = methodType;
		this.methodentry = methodEntry;
		this.methodexit = methodExit;
	}

	/**
	 * Stores the Type Id
	 */
	public String typeid;
	/**
	 * Set Type Id
	 * 
	 * @param typeId String for type id
	 */
	public void setTypeId(String typeId)
	{
		// typeid is a string, but getRequestIdByType, getRequestTypeById and getMethodTypeById
		// parse it with Integer.parseInt, so it must hold a decimal integer such as "8".
		this.typeid = typeId;
	}

	/**
	 * Get Type Id
	 * 
	 * @return typeId String for type id
	 */
	public String getTypeId()
	{
		return typeid;
	}


	/**
	 * Stores the Request type
	 */
	public String reqtype;
	/**
	 * Set Request type
	 * 
	 * @param reqType String for request type
	 */
	public void setReqType(String reqType)
	{
		// Lookups by type name compare reqtype ignoring case, so "abc" and "ABC" name the same
		// type. When two entries differ only in case, the first one in the array wins.
		this.reqtype = reqType;
	}

	/**
	 * Get Request type
	 * 
	 * @return reqType String for type reqType
	 */
	public String getReqType()
	{
		return reqtype;
	}


	/**
	 * Stores the Request Name
	 */
	public String reqname;
	/**
	 * Set Request Name
	 * 
	 * @param reqName String for request name
	 */
	public void setReqName(String reqName)
	{
		// reqname, appname, urlname, methodentry and methodexit are only stored; none of the
		// lookups in these request classes reads them.
		this.reqname = reqName;
	}

	/**
	 * Get Request Name
	 * 
	 * @return String for request name
	 */
	public String getReqName()
	{
		return reqname;
	}

	/**
	 * Stores the Application Name
	 */
	public String appname;
	/**
	 * Set Application Name
	 * 
	 * @param appName String for web application name
	 */
	public void setAppName(String appName)
	{
		this.appname = appName;
	}

	/**
	 * Get Application Name
	 * 
	 * @return String for web application name
	 */
	public String getAppName()
	{
		return appname;
	}

	/**
	 * Stores the URL name
	 */
	public String urlname;
	/**
	 * Set URL Name
	 * 
	 * @param urlName String for Web URL name
	 */
	public void setUrlName(String urlName)
	{
		this.urlname = urlName;
	}

	/**
	 * Get URL Name
	 * 
	 * @return String for Web URL name
	 */
	public String getUrlName()
	{
		return urlname;
	}

	/**
	 * Stores the request method type
	 */
	public String methodtype;
	/**
	 * Set the JVM method type
	 * 
	 * @param methodType String for JVM method type
	 */
	public void setMethodType(String methodType)
	{
		// InflightRequest.getMethodTypeById returns this value for the matching type id.
		this.methodtype = methodType;
	}

	/**
	 * Get the JVM method type
	 * 
	 * @return String for JVM method type
	 */
	public String getMethodType()
	{
		return methodtype;
	}

	/**
	 * Stores the request method entry type
	 */
	public String methodentry;
	/**
	 * Set the JVM method entry type
	 * 
	 * @param methodEntry String for JVM method entry type
	 */
	public void setMethodEntry(String methodEntry)
	{
		this.methodentry = methodEntry;
	}

	/**
	 * Get the JVM method entry type
	 * 
	 * @return String for JVM method entry type
	 */
	public String getMethodEntry()
	{
		return methodentry;
	}

	/**
	 * Stores the request method exit type
	 */
	public String methodexit;
	/**
	 * Set the JVM method exit type
	 * 
	 * @param methodExit String for JVM method exit type
	 */
	public void setMethodExit(String methodExit)
	{
		this.methodexit = methodExit;
	}

	/**
	 * Get the JVM method exit type
	 * 
	 * @return String for JVM method exit type
	 */
	public String getMethodExit()
	{
		return methodexit;
	}
}
