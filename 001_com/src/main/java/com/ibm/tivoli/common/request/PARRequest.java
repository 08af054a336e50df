package com.ibm.tivoli.common.request;

/**
 * This class is a wrapper object that contains request elements
 */
public class PARRequest implements java.io.Serializable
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
	"@(#)38   1.4   common/src/java/com/ibm/tivoli/common/request/PARRequest.java, am_common, itcam61_refresh, 20090122_FP4 3/27/06 15:34:46\n";

	/**
	 * Constructs the  request object
	 */
	public PARRequest()
	{
	}


	/**
	 * Stores the  module name 
	 */
	public String module;
  
	/**
	 * Set module name
	 * 
	 * @param module String for the module name
	 */
	public void setModule(String module)
	{
		this.module = module;
	}

	/**
	 * Get the module name
	 * 
	 * @return String for the module name
	 */
	public String getModule()
	{
		return module;
	}

	/**
	 * Store the requests object
	 */
	public Requests requests;
  
	/**
	 * Set requests
	 * 
	 * @param requests Requests for the request object
	 */
	public void setRequests(Requests requests)
	{
		this.requests = requests;
	}
  
	/**
	 * Get the request object
	 * 
	 * @return Requests for the request object
	 */
	public Requests getRequests()
	{
	  return requests;
	}
	/**
	 * Returns the Request Object by request type name
	 * 
	 * @param reqType the name 
	 */
	public Request getRequestByType(String  reqType)
	{
		Request[] listOfReqs = null;
		// This starts at null, unlike InflightRequest. With no requests or without a match it
		// returns null.
		Request req = null ;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(int i = 0; i < listOfReqs.length; i++)
				{
					String type = listOfReqs[i].getReqType();
					// The comparison runs on the entry's value, so a null argument never matches.
					// An entry with a null reqtype throws NullPointerException.
					if(type.equalsIgnoreCase(reqType))
					{
						return(listOfReqs[i]);
					}
				}
			}
		}
		return (req);
	}
	/**
	 * Returns the Request Object by request id
	 * 
	 * @param typeId the id 
	 */
	public Request getRequestById(String  typeId)
	{
		Request[] listOfReqs = null;
		// The same rules as getRequestByType apply here, using typeid.
		Request req = null ;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(int i = 0; i < listOfReqs.length; i++)
				{
					String id = listOfReqs[i].getTypeId();					
					if(id.equalsIgnoreCase(typeId))
					{
						return(listOfReqs[i]);
					}
				}
			}
		}
		return (req);
	}

	/**
	 * Returns the Request type id by request type name
	 * 
	 * @param reqType the name 
	 */
	public int getRequestIdByType(String  reqType)
	{
		Request[] listOfReqs = null;
		// Without a match the result is 3. A matching entry whose typeid is not a decimal integer
		// makes parseInt throw.
		int typeId = 3;
		String type = "REQUEST_TYPE_ANY";
		Request req = new Request();;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(int i = 0; i < listOfReqs.length; i++)
				{
					req = listOfReqs[i];
					type = req.getReqType();
					// Here the argument is dereferenced, so a null reqType throws once an entry
					// exists.
					if(reqType.equalsIgnoreCase(type))
					{
						typeId = Integer.parseInt(req.getTypeId());
						return(typeId);
					}
				}
			}
		}
		return (typeId);
	}

	/**
	 * Returns the Request type name by request type id
	 * 
	 * @param id the type id 
	 */
	public String getRequestTypeById(int id)
	{
		Request[] listOfReqs = null;
		String type = "REQUEST_TYPE_ANY";
		int typeId = 3;
		Request req = new Request();;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(int i = 0; i < listOfReqs.length; i++)
				{
					req = listOfReqs[i];
					// Every typeid up to the match is parsed. An unmatched id yields
					// "REQUEST_TYPE_ANY".
					typeId = Integer.parseInt(req.getTypeId());
					if(id == typeId)
					{
						type = req.getReqType();
						return(type);
					}
				}
			}
		}
		return (type);
	}

	/**
	 * Returns the Request type id by request type name
	 * 
	 * @param reqType the name 
	 */
	public String getRequestTypeIdByType(String  reqType)
	{
		Request[] listOfReqs = null;
		String type = "REQUEST_TYPE_ANY";
		// This is the string form of getRequestIdByType, with a default of "3"; the typeid is
		// returned unparsed.
		String typeId = "3";
		Request req = new Request();;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(int i = 0; i < listOfReqs.length; i++)
				{
					req = listOfReqs[i];
					type = req.getReqType();
					if(reqType.equalsIgnoreCase(type))
					{
						typeId = req.getTypeId();
						return(typeId);
					}
				}
			}
		}
		return (typeId);
	}

}
