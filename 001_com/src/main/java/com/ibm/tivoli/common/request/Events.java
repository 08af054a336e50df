package com.ibm.tivoli.common.request;

/**
 * This class is a collection of  event objects
 */
public class Events implements java.io.Serializable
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
	"@(#)35   1.2   common/src/java/com/ibm/tivoli/common/request/Events.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:23\n";

	/**
	 * Constructor for Events
	 */ 
	public Events()
	{
	}

	/**
	 * Stores the title of the events
	 */
	public String title;
  
	/**
	 * Set title
	 * 
	 * @param title String for title of the event
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Get title
	 * 
	 * @return title String for title of the event
	 */
	public String getTitle()
	{
		return title;
	}

	
	/**
	 *  Store an array of Event objects
	 */
	public Event[] event;

	/**
	 * Set the Event
	 * 
	 * @param event Event array for event objects
	 */
	public void setEvent(Event[] event)
	{
		// The array is stored as given, not copied, so later changes to the caller's array show
		// through here. Null and empty arrays are both kept.
		this.event = event;
	}
  
	/**
	 * Get the event
	 * 
	 * @return Event array for the event objects
	 */
	public Event[] getEvent()
	{
	  // Returns the same array, so callers can change its elements in place.
	  return event;
	}
  
}
