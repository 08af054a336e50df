package com.ibm.tivoli.common.request;

import com.welnomex.common.xml.XML2Object;

/**
 * This class create request objects from the XML file ,
 * which contains the definition of each of the request objects
 * Using this class the user can get the request objects
 */
public class GenericRequest {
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
	"@(#)36   1.4   common/src/java/com/ibm/tivoli/common/request/GenericRequest.java, am_common, itcam61_refresh, 20090122_FP4 3/26/06 00:54:25\n";

	/**
	 * This constant store the file name which is an XML file
	 * that contains the request object definitions
	 */
	public final static String inflightXML = "inflightrequest.xml";

	/**
	 * This constant store the file name which is an XML file
	 * that contains the request object definitions
	 */
	public final static String parXML = "reportrequest.xml";
    
	/**
	 * Each object is set once its XML file is converted and then shared by every caller.
	 */
	static volatile InflightRequest inReq;
	static volatile PARRequest parReq;
   
	/**
	 * Creates the inflight request object from its XML file
	 * 
	 */
	private synchronized static void createInflightRequest() {
		// This is checked again under the class lock, so two threads that both pass the unlocked
		// check in getInflightRequest build the object only once.
		if (inReq == null){
			String homeDir = null;
			String inFile;
			InflightRequest req = new InflightRequest();
			homeDir = System.getProperty("am.home");
			// If am.home is not set, the path starts with "null", e.g.
			// "null/etc/veconfig/requesttype/inflightrequest.xml".
			inFile = homeDir + "/etc/veconfig/requesttype/" + inflightXML;
			try {
				// Convert the XML File to Object 
				XML2Object.convert(inFile, req);
				inReq = req;
			}
			catch(Exception ex) {
				// A failed conversion is printed and leaves inReq null, so the caller gets null and
				// a later call reads the file again.
				System.out.println(" Exception in creating XML2Object from XML File : " + inFile);
			}					
		}				
	}
	/**
	 * Creates a object from XML file if doesn't exist
	 * @return The requested inflightrequest object created from the XML file
	 * "inflightrequest.xml" inside the veconfig/requesttype directory, or null when it cannot be
	 * converted
	 */
	public static InflightRequest getInflightRequest(){
		if (inReq == null){
			createInflightRequest();
		}
		return inReq;
	}
   
   
	/**
	 * Creates the report request object from its XML file
	 * 
	 */
	private synchronized static void createPARRequest() {
		if (parReq == null){
			String homeDir = null;
			String parFile;
			PARRequest req = new PARRequest();
			homeDir = System.getProperty("am.home");
			parFile = homeDir + "/etc/veconfig/requesttype/" + parXML;
			try {
				// Convert the XML File to Object 
				XML2Object.convert(parFile, req);
				parReq = req;
			}
			catch(Exception ex) {
				// As above, parReq stays null after a failure and the file is read again later.
				System.out.println(" Exception in creating XML2Object from XML File : " + parFile);
			}					
		}
	}    
   
	/**
	 * Creates a object from reportrequest XML file if doesn't exist
	 * @return The requested report request object created from the XML file, or null when it
	 * cannot be converted
	 */
	public static PARRequest getPARRequest(){
		if (parReq == null){
			createPARRequest();
		}
		return parReq;
	}
      
	

}
