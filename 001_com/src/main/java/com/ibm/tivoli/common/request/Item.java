package com.ibm.tivoli.common.request;

/**
 * This class represents parsing rules for an item
 */
public class Item implements java.io.Serializable 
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
	"@(#)52   1.1   common/src/java/com/ibm/tivoli/common/request/Item.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:56:17\n";


	/**
	 * Constructs the item
 	 */
	public Item()
	{
	}
  
	/**
	 * Stores the  item name 
	 */
	public String name;
  
	/**
	 * Set item name
	 * 
	 * @param name String for the item name
	 */
	public void setName(String name)
	{
		// The setters store the reference as given and check nothing, so name and value may be
		// null or empty.
		this.name = name;
	}

	/**
	 * Get name
	 * 
	 * @return name String for name 
	 */
	public String getName()
	{
		return name;
	}


   /**
	* Stores the value for an item
	*/
   public String value;
   /**
	* Set value for an item
	* 
	* @param value String for the value for item
	*
	*/
   public void setValue(String value)
   {
	   // The fields are public, so a value can also be set directly without these setters.
	   this.value = value;
   }
   
   /**
	* Get value for an item
	* 
	* @return String for the item value
	*
	*/
   public String getValue()
   {  
	   return value;
   }


}
