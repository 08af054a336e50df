/*
 * Checks the request lookups of InflightRequest and PARRequest over the same three requests. Hits
 * match ignoring case and return the very objects stored; misses return each class's fallback.
 * JUnit builds a new test instance per test, so the fields and the lists built from them are fresh
 * each time. That lets a test replace a list without affecting the others.
 */
package com.ibm.tivoli.common.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RequestLookupTest {

	private Request servlet = new Request("1", "SERVLET", "s", "app", "/a/*", "doGet", "in", "out");
	private Request unknown = new Request("8", "REQUEST_TYPE_UNKNOWN", "u", null, null, "none", null, null);
	private Request jdbc = new Request("2", "JDBC", "j", "app", null, "executeQuery", "in", "out");
	private RequestFilter urls = filter("urlFilter");
	private RequestFilter sql = filter("sqlFilter");

	private static RequestFilter filter(String name) {
		RequestFilter filter = new RequestFilter();
		filter.setName(name);
		return filter;
	}

	/**
	 * Wraps the given array, in its order, in a new Requests object.
	 */
	private Requests requests(Request[] list) {
		Requests requests = new Requests();
		requests.setRequest(list);
		return requests;
	}

	private InflightRequest inflight() {
		InflightRequest inflight = new InflightRequest();
		// The order is servlet, unknown (id 8), jdbc, so the id-8 fallback entry sits between the
		// two hits.
		inflight.setRequests(requests(new Request[] {servlet, unknown, jdbc}));
		RequestFilters filters = new RequestFilters();
		filters.setRequestFilter(new RequestFilter[] {urls, sql});
		inflight.setRequestFilters(filters);
		return inflight;
	}

	private PARRequest par() {
		PARRequest par = new PARRequest();
		par.setRequests(requests(new Request[] {servlet, unknown, jdbc}));
		return par;
	}

	@Test
	public void lookupsFindTheMatchingEntryIgnoringCase() {
		InflightRequest inflight = inflight();
		// assertSame requires the stored request object itself, not an equal copy.
		assertSame(jdbc, inflight.getRequestByType("jdbc"));
		assertSame(jdbc, inflight.getRequestById("2"));
		// "Servlet" differs in case from the stored "SERVLET".
		assertEquals(1, inflight.getRequestIdByType("Servlet"));
		assertEquals("2", inflight.getRequestTypeIdByType("jdbc"));
		// The int 2 finds the entry whose string id is "2".
		assertEquals("JDBC", inflight.getRequestTypeById(2));
		assertEquals("doGet", inflight.getMethodTypeById(1));
		// "URLFILTER" finds the filter named "urlFilter", since case is ignored.
		assertSame(urls, inflight.getRequestFilterByName("URLFILTER"));

		PARRequest par = par();
		assertSame(servlet, par.getRequestByType("servlet"));
		assertSame(servlet, par.getRequestById("1"));
		// "Jdbc" differs in case from the stored "JDBC".
		assertEquals(2, par.getRequestIdByType("Jdbc"));
		assertEquals("2", par.getRequestTypeIdByType("jdbc"));
		assertEquals("SERVLET", par.getRequestTypeById(1));
	}

	@Test
	public void inflightFallsBackToEmptyEntryIdEightOrUnknown() {
		InflightRequest inflight = inflight();
		// A miss gives a non-null request, but its type id is null.
		assertNull(inflight.getRequestByType("EJB").getTypeId());
		// No entry has id 5, so the lookup returns the stored id-8 entry itself.
		assertSame(unknown, inflight.getRequestById("5"));
		assertEquals(8, inflight.getRequestIdByType("EJB"));
		assertEquals("8", inflight.getRequestTypeIdByType("EJB"));
		assertEquals("REQUEST_TYPE_UNKNOWN", inflight.getRequestTypeById(5));
		// A miss gives an empty string, not null.
		assertEquals("", inflight.getMethodTypeById(5));
		assertNull(inflight.getRequestFilterByName("none").getName());

		// no entry with id 8: an empty request
		inflight.setRequests(requests(new Request[] {servlet, jdbc}));
		assertNull(inflight.getRequestById("5").getTypeId());

		// no lists at all: empty request and filter
		InflightRequest empty = new InflightRequest();
		// All three lookups still return objects even though no lists were ever set.
		assertNull(empty.getRequestByType("jdbc").getTypeId());
		assertNull(empty.getRequestById("2").getTypeId());
		assertNull(empty.getRequestFilterByName("urlFilter").getName());
	}

	@Test
	public void parFallsBackToNullThreeOrAny() {
		PARRequest par = par();
		// Where InflightRequest returns an empty request, PARRequest returns null.
		assertNull(par.getRequestByType("EJB"));
		assertNull(par.getRequestById("5"));
		// Where InflightRequest falls back to 8, PARRequest falls back to 3.
		assertEquals(3, par.getRequestIdByType("EJB"));
		assertEquals("3", par.getRequestTypeIdByType("EJB"));
		assertEquals("REQUEST_TYPE_ANY", par.getRequestTypeById(5));

		PARRequest empty = new PARRequest();
		assertNull(empty.getRequestByType("jdbc"));
		assertNull(empty.getRequestById("2"));
	}
}
