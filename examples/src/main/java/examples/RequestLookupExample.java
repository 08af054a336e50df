/*
 * Builds three requests and two one-item filters, hands the same Requests list to an
 * InflightRequest and a PARRequest, and prints each lookup for a hit and a miss. Type and
 * filter-name matches ignore case, as the mixed-case keys show. On a miss the InflightRequest
 * still answers with something non-null: an empty request or filter, the entry with id 8, the
 * number 8, REQUEST_TYPE_UNKNOWN or an empty method type. The PARRequest answers null, 3 or
 * REQUEST_TYPE_ANY instead.
 */
package examples;

import com.ibm.tivoli.common.request.InflightRequest;
import com.ibm.tivoli.common.request.Item;
import com.ibm.tivoli.common.request.PARRequest;
import com.ibm.tivoli.common.request.Request;
import com.ibm.tivoli.common.request.RequestFilter;
import com.ibm.tivoli.common.request.RequestFilters;
import com.ibm.tivoli.common.request.Requests;

/**
 * Does the part of a program that uses the request-type lookups: builds a few requests and
 * request filters, then looks them up in an InflightRequest and a PARRequest, with hits and
 * with the fallbacks the lookups give when nothing matches.
 */
public class RequestLookupExample {

	public static void main(String[] args) {
		Requests requests = new Requests();
		// The entries are kept in the order 1, 8, 2. The id-8 entry is the one InflightRequest's
		// id lookup falls back to, so the miss for id 5 prints it.
		requests.setRequest(new Request[] {
			new Request("1", "SERVLET", "servlet", "shop", "/shop/*", "doGet", "entry", "exit"),
			new Request("8", "REQUEST_TYPE_UNKNOWN", "other", null, null, "none", null, null),
			new Request("2", "JDBC", "jdbc", "shop", null, "executeQuery", "entry", "exit")});

		// Each filter holds a single item, which the name lookup further down reads as item 0.
		RequestFilter urls = filter("urlFilter", "url", "/shop/*");
		RequestFilter sql = filter("sqlFilter", "statement", "SELECT*");
		RequestFilters filters = new RequestFilters();
		filters.setRequestFilter(new RequestFilter[] {urls, sql});

		InflightRequest inflight = new InflightRequest();
		inflight.setModule("inflight");
		// Both lookup objects share this one Requests instance, but only the InflightRequest is
		// given filters.
		inflight.setRequests(requests);
		inflight.setRequestFilters(filters);

		System.out.println("InflightRequest");
		// Type lookup compares against the second constructor argument, so 'jdbc' finds the entry
		// built with "JDBC".
		System.out.println("  by type 'jdbc':            " + show(inflight.getRequestByType("jdbc")));
		System.out.println("  by type 'EJB' (no match):  " + show(inflight.getRequestByType("EJB")) + "  (empty request)");
		System.out.println("  by id '2':                 " + show(inflight.getRequestById("2")));
		// No entry has id 5, so the lookup returns the entry whose id is 8 rather than an empty
		// request.
		System.out.println("  by id '5' (no match):      " + show(inflight.getRequestById("5")) + "  (entry with id 8)");
		// The id comes back as an int, and 'Servlet' matches "SERVLET" because case is ignored.
		System.out.println("  id by type 'Servlet':      " + inflight.getRequestIdByType("Servlet"));
		System.out.println("  id by type 'EJB':          " + inflight.getRequestIdByType("EJB"));
		// Same miss as the line above, but the id comes back as the string "8".
		System.out.println("  id string by type 'EJB':   " + inflight.getRequestTypeIdByType("EJB"));
		// This lookup takes an int id, where getRequestById takes a string.
		System.out.println("  type by id 2:              " + inflight.getRequestTypeById(2));
		System.out.println("  type by id 5:              " + inflight.getRequestTypeById(5));
		System.out.println("  method type by id 1:       " + inflight.getMethodTypeById(1));
		// The quotes make visible that a miss yields an empty string, not null.
		System.out.println("  method type by id 5:       '" + inflight.getMethodTypeById(5) + "'");
		System.out.println("  filter by name 'URLFILTER': " + inflight.getRequestFilterByName("URLFILTER").getName()
			+ " " + inflight.getRequestFilterByName("URLFILTER").getItem()[0].getValue());
		// A miss returns a filter whose name is null, so calling getName() on it does not throw.
		System.out.println("  filter by name 'none':     " + inflight.getRequestFilterByName("none").getName() + "  (empty filter)");
		// A fresh InflightRequest has no lists at all, yet it still returns an empty request
		// instead of throwing.
		System.out.println("  by type with no requests:  " + show(new InflightRequest().getRequestByType("jdbc")) + "  (empty request)");

		// No filters are set on this object, because only request lookups are shown for it.
		PARRequest par = new PARRequest();
		par.setModule("par");
		par.setRequests(requests);

		System.out.println("PARRequest");
		System.out.println("  by type 'servlet':         " + show(par.getRequestByType("servlet")));
		// A miss returns null here, so the result is printed directly; passing it to show would
		// throw NullPointerException.
		System.out.println("  by type 'EJB' (no match):  " + par.getRequestByType("EJB"));
		System.out.println("  by id '1':                 " + show(par.getRequestById("1")));
		System.out.println("  by id '5' (no match):      " + par.getRequestById("5"));
		System.out.println("  id by type 'JDBC':         " + par.getRequestIdByType("JDBC"));
		// A miss gives 3 here, where InflightRequest gives 8.
		System.out.println("  id by type 'EJB':          " + par.getRequestIdByType("EJB"));
		System.out.println("  id string by type 'EJB':   " + par.getRequestTypeIdByType("EJB"));
		System.out.println("  type by id 1:              " + par.getRequestTypeById(1));
		// An unknown id gives REQUEST_TYPE_ANY rather than REQUEST_TYPE_UNKNOWN.
		System.out.println("  type by id 5:              " + par.getRequestTypeById(5));
		// With no Requests set at all, the lookup returns null.
		System.out.println("  by type with no requests:  " + new PARRequest().getRequestByType("jdbc"));
	}

	/**
	 * Builds a filter that has exactly one item, with the given item name and value.
	 */
	private static RequestFilter filter(String name, String itemName, String value) {
		Item item = new Item();
		item.setName(itemName);
		item.setValue(value);
		RequestFilter filter = new RequestFilter();
		filter.setName(name);
		filter.setItem(new Item[] {item});
		return filter;
	}

	/**
	 * Joins the type id, the request type and the method type with slashes. It needs a non-null
	 * request, which is why the PARRequest misses skip it.
	 */
	private static String show(Request req) {
		return req.getTypeId() + "/" + req.getReqType() + "/" + req.getMethodType();
	}
}
