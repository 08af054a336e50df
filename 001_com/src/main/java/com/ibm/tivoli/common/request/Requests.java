package com.ibm.tivoli.common.request;

/**
 * This class is a collection of request objects
 */
public class Requests implements java.io.Serializable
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
	"@(#)40   1.2   common/src/java/com/ibm/tivoli/common/request/Requests.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:31\n";

	/**
	 * Constructor for Requests
	 */ 
	public Requests()
	{
	}

	/**
	 * Stores the title of the requests
	 */
	public String title;
  
	/**
	 * Set title
	 * 
	 * @param title String for title of the request
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Get title
	 * 
	 * @return title String for title of the request
	 */
	public String getTitle()
	{
		return title;
	}

	
	/**
	 *  Store an array of Request objects
	 */
	public Request[] request;

	/**
	 * Set the requests
	 * 
	 * @param request Request for request object
	 */
	public void setRequest(Request[] request)
	{
		// Order matters: lookups return the first match, and the by-type Request lookups fall back
		// to the last entry. The array is stored as given, not copied.
		this.request = request;
	}
  
	/**
	 * Get the requests
	 * 
	 * @return request Request for request object
	 */
	public Request[] getRequest()
	{
	  return request;
	}
  
}
