package com.ibm.tivoli.common.request;

/**
 * This class is a wrapper object that contains request elements
 */
public class InflightRequest implements java.io.Serializable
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
	"@(#)37   1.5   common/src/java/com/ibm/tivoli/common/request/InflightRequest.java, am_common, itcam61_refresh, 20090122_FP4 8/21/06 06:57:30\n";

	/**
	 * Constructs the  request object
	 */
	public InflightRequest()
	{
	}


	/**
	 * Stores the  module for inflight
	 */
	public String module;
  
	/**
	 * Sets the module
	 * 
	 * @param module String for module 
	 */
	public void setModule(String module)
	{
		this.module = module;
	}

	/**
	 * Gets the module
	 * 
	 * @return module String for module
	 */
	public String getModule()
	{
		return module;
	}

	/**
	 * Store the Requests object
	 */
	public Requests requests;
  
	/**
	 * Sets the requests
	 * 
	 * @param requests Requests for request object 
	 */
	public void setRequests(Requests requests)
	{
		this.requests = requests;
	}
  
	/**
	 * Gets the requests
	 * 
	 * @return requests Requests for requests
	 */
	public Requests getRequests()
	{
	  return requests;
	}

	/**
	 * Store the Event object
	 */
	public Events events;
  
	/**
	 * Sets the events
	 * 
	 * @param events Events for event object 
	 */
	public void setEvents(Events events)
	{
		this.events = events;
	}
  
	/**
	 * Gets the Events
	 * 
	 * @return events Events for events
	 */
	public Events getEvents()
	{
	  return events;
	}
	
	/**
	 * Store the RequestFilters object
	 */
	public RequestFilters requestfilters;
  
	/**
	 * Sets the Request Filters
	 * 
	 * @param requestFilters RequestFilters for requestFilters object 
	 */
	public void setRequestFilters(RequestFilters requestFilters)
	{
		this.requestfilters = requestFilters;
	}
  
	/**
	 * Gets the Request Filters
	 * 
	 * @return RequestFilters for requestFilters
	 */
	public RequestFilters getRequestFilters()
	{
		return requestfilters;
	}

	/**
	 * Returns the Request Object by request type name
	 * 
	 * @param reqType the name 
	 */
	public Request getRequestByType(String  reqType)
	{
		// When no entry matches, or with no list at all, a new empty Request is returned. A null
		// reqType throws NullPointerException once at least one entry exists.
		Request[] listOfReqs = null;
		Request req = new Request();
		String type = "REQUEST_TYPE_UNKNOWN";
		int i;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(i = 0; i < listOfReqs.length; i++)
				{
					type = listOfReqs[i].getReqType();
					if(reqType.equalsIgnoreCase(type))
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
	 * @param id the id 
	 */
	public Request getRequestById(String  id)
	{
		// Returns the first entry whose typeid matches id, ignoring case. Failing that, it returns
		// the last entry whose typeid is "8", and failing that, an empty Request.
		Request[] listOfReqs = null;
		Request req = new Request();
		String typeId = "8";
		int i;
		Request reqNA = new Request();
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(i = 0; i < listOfReqs.length; i++)
				{
					req = listOfReqs[i];
					typeId = req.getTypeId();
					if(id.equalsIgnoreCase(typeId))
					{
						return(req);
					}
					// Every entry that reaches this line must have a typeid, or this throws
					// NullPointerException.
					if(typeId.equals("8"))
					{
						reqNA = req;
					}
				}
				return(reqNA);
			}
		}
		return (reqNA);
	}

	/**
	 * Returns the Request type id by request type name
	 * 
	 * @param reqType the name 
	 */
	public int getRequestIdByType(String  reqType)
	{
		Request[] listOfReqs = null;
		// Without a match the result is 8. The typeid of the matching entry must be a decimal
		// integer, or parseInt throws NumberFormatException.
		int typeId = 8;
		String type = "REQUEST_TYPE_UNKNOWN";
		Request req = new Request();;
		int i;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(i = 0; i < listOfReqs.length; i++)
				{
					req = listOfReqs[i];
					type = req.getReqType();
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
	 * This is the string form of getRequestIdByType: the same search, with a default of "8", and
	 * the typeid is returned unparsed.
	 */
	public String getRequestTypeIdByType(String  reqType)
	{
		Request[] listOfReqs = null;
		String type = "REQUEST_TYPE_UNKNOWN";
		String typeId = "8";
		Request req = new Request();;
		int i;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(i = 0; i < listOfReqs.length; i++)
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


	/**
	 * Returns the Request type name by request type id
	 * 
	 * @param id the type id 
	 */
	public String getRequestTypeById(int id)
	{
		Request[] listOfReqs = null;
		// An unmatched id yields "REQUEST_TYPE_UNKNOWN".
		String type = "REQUEST_TYPE_UNKNOWN";
		int typeId = 8;
		Request req = new Request();;
		int i;
		if(this.requests != null)
		{
			listOfReqs = requests.getRequest();
			if(listOfReqs != null && listOfReqs.length > 0)
			{
				for(i = 0; i < listOfReqs.length; i++)
				{
					req = listOfReqs[i];
					// Every typeid up to the match is parsed, so one non-numeric id before it
					// throws NumberFormatException.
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
   *Returns the method Type for the given request Type ID
   * @param typeId the request type id  
   */
  public String getMethodTypeById(int typeId)
  {
    // Returns the methodtype of the first entry with the given id, otherwise an empty string. Type
    // ids are parsed as in getRequestTypeById.
    Request[] listOfReqs = null;
    int i, id = 0;
    String mType = "";
    Request req = new Request();
    if (this.requests != null)
    {
      listOfReqs = requests.getRequest();
      if (listOfReqs != null && listOfReqs.length > 0)
      {
        for (i = 0; i < listOfReqs.length; i++)
        {
          req = listOfReqs[i];
          id = Integer.parseInt(req.getTypeId());
          if (typeId == id)
          {
            mType = req.getMethodType();
            return (mType);
          }
        }
      }
    }
    return (mType);
  }


	/**
	 * Returns the Request Filter Object by name
	 * 
	 * @param  name of the request Filter
	 * @return the matching RequestFilter 
	 */
	public RequestFilter getRequestFilterByName(String  name)
	{
		// As with getRequestByType, no match and no filter list yield a new empty RequestFilter.
		// A null name throws once a filter exists.
		RequestFilter[] filterList = null;
		String fName = "";
		int i;
		RequestFilter filter = new RequestFilter();;
		if(this.requestfilters != null)
		{
			filterList = requestfilters.getRequestFilter();
			if(filterList != null && filterList.length > 0)
			{
				for(i = 0; i < filterList.length; i++)
				{
					fName = filterList[i].getName();
					if(name.equalsIgnoreCase(fName))
					{
						return(filterList[i]);
					}
				}
			}
		}
		return (filter);
	}

	

}
