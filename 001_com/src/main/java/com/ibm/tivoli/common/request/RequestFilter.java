package com.ibm.tivoli.common.request;

/**
 * This class represents a request filter
 */
public class RequestFilter implements java.io.Serializable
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
	"@(#)48   1.2   common/src/java/com/ibm/tivoli/common/request/RequestFilter.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:32\n";


	/**
	 * Constructs the request filter
 	 */
	public RequestFilter()
	{
	}
  
	/**
	 * Stores the  request filter name
	 */
	public String name;
  
	/**
	 * Set request filter name
	 * 
	 * @param name String name of request filter
	 */
	public void setName(String name)
	{
		// getRequestFilterByName matches this name ignoring case. A null name never matches and
		// does not throw.
		this.name = name;
	}

	/**
	 * Get name of request filter
	 * 
	 * @return name String value for request filter name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Store the filter item object
	 */
	public Item[] item;
  
	/**
	 * Sets the filter item
	 * 
	 * @param item Item for filter object 
	 */
	public void setItem(Item[] item)
	{
		// The item array is stored as given, not copied. Null and empty arrays are both allowed.
		this.item = item;
	}
  
	/**
	 * Gets the filter item
	 * 
	 * @return Item for filter object 
	 */
	public Item[] getItem()
	{
	  return item;
	}
   

}
