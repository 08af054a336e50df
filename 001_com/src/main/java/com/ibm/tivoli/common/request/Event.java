package com.ibm.tivoli.common.request;

/**
 * This class represents an event
 */
public class Event implements java.io.Serializable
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
	"@(#)34   1.2   common/src/java/com/ibm/tivoli/common/request/Event.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:21\n";

	/**
	 * Constructs a generic event
	 */
	public Event()
	{
	}

	/**
	 * Constructs a specific event, typeId is id of the request, reqType is the
	 * name of the request
	 * 
	 * @param typeId String for typeId
	 * @param reqType String for reqType
	 * @param eventType String for eventType
	 */
	public Event(String typeId, String reqType, String eventType)
	{
		// The constructor stores the three values as given and checks none of them, so any may be
		// null.
		this.typeid = typeId;
		this.reqtype = reqType;
		this.eventtype = eventType;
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
		// The fields are public, so a value can also be changed without going through this setter.
		this.typeid = typeId;
	}

	/**
	 * Get Type Id
	 * 
	 * @return typeId String for type id
	 */
	public String getTypeId()
	{
		// Returns the stored reference, which is null until it is set.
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
	 * Stores the Event type
	 */
	public String eventtype;
	/**
	 * Set Event type
	 * 
	 * @param eventType String for event type
	 */
	public void setEventType(String eventType)
	{
		this.eventtype = eventType;
	}

	/**
	 * Get Event type
	 * 
	 * @return eventType String for event type
	 */
	public String getEventType()
	{
		return eventtype;
	}

	
}
