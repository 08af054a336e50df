package com.ibm.tivoli.common.request;

/**
 * Holds the filter array that InflightRequest.getRequestFilterByName searches in order. The first
 * name match wins, and the last entry is the fallback.
 */
public class RequestFilters implements java.io.Serializable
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
	"@(#)49   1.2   common/src/java/com/ibm/tivoli/common/request/RequestFilters.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:33\n";
	

	public RequestFilters()
	{
		
	}
  
	/**
	 *  Store an array of Request filter objects
	 */
	public RequestFilter[] requestfilter;
   
	/**
	 * Set the requestfilter objects Array
	 * 
	 * @param requestFilter RequestFilter for filter object 
	 */
	public void setRequestFilter(RequestFilter[] requestFilter)
	{
	  this.requestfilter = requestFilter;
	}
  
	/**
	 * Get the Request filter objects Array
	 * 
	 * @return requestFilter RequestFilter for filter object 
	 */
	public RequestFilter[] getRequestFilter()
	{
	  return requestfilter;
	}
}
