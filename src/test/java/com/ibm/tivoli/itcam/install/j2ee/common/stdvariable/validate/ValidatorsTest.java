package com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;

import java.io.File;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Properties;
import java.util.ResourceBundle;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidatorsTest {

	/**
	 * The rule gives each test a fresh directory and deletes it afterwards; serverHome uses its
	 * root as an existing directory, and the start-script tests create their files in it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Loaded once for the class; cases compare against MSG.getString(key), so the expected text
	 * follows the bundle rather than wording copied into the test.
	 */
	private static final ResourceBundle MSG = ResourceBundle.getBundle("com.ibm.tivoli.transperf.install.CynMessages");

	/**
	 * Reads the array as alternating key and value, so { "A", "1", "B", "2" } gives A=1 and B=2;
	 * an array of odd length reads past its end at pairs[i + 1] and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Properties props(String[] pairs) {
		Properties p = new Properties();
		for (int i = 0; i < pairs.length; i += 2)
			p.setProperty(pairs[i], pairs[i + 1]);
		return p;
	}

	/** @return the message of the exception the validator throws */
	private static String failure(IDynamicValidate v, String[] pairs) {
		try {
			v.execValidate(props(pairs), new HashMap());
		} catch (StdVarValidateException e) {
			return e.getMessage();
		}
		// fail throws AssertionError, so the return below is never reached; a null result
		// therefore always means the exception itself carried a null message.
		fail("no exception");
		return null;
	}

	@Test
	public void serverHome() throws Exception {
		ServerHomeValidate v = new ServerHomeValidate();
		// The temporary root exists on disk, so this server home is accepted.
		assertTrue(v.execValidate(props(new String[] { "SERVER_HOME", tmp.getRoot().getPath() }), new HashMap()));
		// the key, not a text, reaches the caller
		assertEquals("CYNCR8171E", failure(v, new String[0]));
	}

	@Test
	public void j2seServer() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		String open = String.valueOf(server.getLocalPort());
		J2SEServerValidate v = new J2SEServerValidate();
		try {
			assertTrue(v.execValidate(props(new String[] { "J2SEJMXREMOTE", "yes", "J2SEJMXEMBEDED", "YES",
					"J2SEHOST", "127.0.0.1", "J2SEPORT", open }), new HashMap()));
		} finally {
			// Closing in finally releases the port even when the assertion fails, and it makes the
			// same port refuse connections in the next check.
			server.close();
		}
		// the port is closed now: the exception says no server answers
		assertEquals(MSG.getString("CYNCR8203E"), failure(v, new String[] { "J2SEJMXREMOTE", "YES", "J2SEJMXEMBEDED", "YES",
				"J2SEHOST", "127.0.0.1", "J2SEPORT", open }));
	}

	@Test
	public void j2seServerChecksOnlyRemoteEmbeddedJmx() throws Exception {
		// With J2SEHOST empty and no J2SEPORT, both calls still pass, because neither has both
		// flags set to YES.
		J2SEServerValidate v = new J2SEServerValidate();
		assertTrue(v.execValidate(props(new String[] { "J2SEJMXREMOTE", "YES", "J2SEJMXEMBEDED", "NO", "J2SEHOST", "" }), new HashMap()));
		assertTrue(v.execValidate(props(new String[] { "J2SEJMXREMOTE", "NO", "J2SEJMXEMBEDED", "YES", "J2SEHOST", "" }), new HashMap()));
	}

	@Test
	public void j2seServerHostAndPortErrors() {
		J2SEServerValidate v = new J2SEServerValidate();
		String[] remote = { "J2SEJMXREMOTE", "YES", "J2SEJMXEMBEDED", "YES" };
		// A host of one space counts as missing, and the empty port is not reported, so the host
		// is checked first.
		assertEquals(MSG.getString("CYNCR8200E"), failure(v, join(remote, new String[] { "J2SEHOST", " ", "J2SEPORT", "" })));
		// No J2SEPORT key at all gives the port-missing message.
		assertEquals(MSG.getString("CYNCR8201E"), failure(v, join(remote, new String[] { "J2SEHOST", "127.0.0.1" })));
		// validatePort shows its own message; the exception has none
		assertNull(failure(v, join(remote, new String[] { "J2SEHOST", "127.0.0.1", "J2SEPORT", "70000" })));
	}

	/**
	 * Concatenates two arrays, so each error case can put the two JMX flags in front of its own
	 * host and port pairs.
	 */
	private static String[] join(String[] a, String[] b) {
		String[] all = new String[a.length + b.length];
		System.arraycopy(a, 0, all, 0, a.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}

	@Test
	public void varsOfServer() throws Exception {
		VarsOfServerValidate v = new VarsOfServerValidate();
		// Hyphens, periods and underscores in the server name are accepted, as in "server-1.0_a".
		assertTrue(v.execValidate(props(new String[] { "SERVER_VERSION", "server-1.0_a", "J2SEMAINCLASS", "com.example.Main" }), new HashMap()));
		// A missing SERVER_VERSION is reported before the main class is looked at; a space in the
		// name gives the literal message below.
		assertEquals(MSG.getString("CYNCR8204E"), failure(v, new String[] { "J2SEMAINCLASS", "com.example.Main" }));
		assertEquals("The server name may contain only letters, digits, periods, hyphens and underscores.",
				failure(v, new String[] { "SERVER_VERSION", "my server", "J2SEMAINCLASS", "com.example.Main" }));
		// With a valid server name, a missing J2SEMAINCLASS gives its own bundle message, and a
		// slash in the class name gives the literal message below.
		assertEquals(MSG.getString("CYNCR8209E"), failure(v, new String[] { "SERVER_VERSION", "s1" }));
		assertEquals("The main class may contain only letters, digits, periods, hyphens and underscores.",
				failure(v, new String[] { "SERVER_VERSION", "s1", "J2SEMAINCLASS", "com/example/Main" }));
	}

	@Test
	public void varsOfInstance() throws Exception {
		VarsOfInstanceValidate v = new VarsOfInstanceValidate();
		// newFile creates an empty file that exists and is writable, which is what an existing
		// start script must be.
		File script = tmp.newFile("start.sh");
		assertTrue(v.execValidate(props(new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "No", "J2SESTARTSH", script.getPath() }), new HashMap()));
		// a new script is generated: the script is not looked at
		assertTrue(v.execValidate(props(new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "yes" }), new HashMap()));
		// An empty instance name gives the bundle message, while a disallowed character such as
		// '#' gives the literal text below.
		assertEquals(MSG.getString("CYNCR8202E"), failure(v, new String[] { "J2SEINST", "" }));
		assertEquals("The instance name may contain only letters, digits, periods, hyphens and underscores.",
				failure(v, new String[] { "J2SEINST", "inst#1" }));
	}

	@Test
	public void varsOfInstanceStartScriptErrors() throws Exception {
		VarsOfInstanceValidate v = new VarsOfInstanceValidate();
		// "No" and "no" both mean that an existing script is used, so J2SESTARTSH is then
		// required, and leaving it out gives CYNCR8206E.
		assertEquals(MSG.getString("CYNCR8206E"), failure(v, new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "no" }));
		File missing = new File(tmp.getRoot(), "missing.sh");
		// The message holds the absolute path even though the property holds the path as getPath
		// returned it.
		assertEquals("The start script does not exist: " + missing.getAbsolutePath(),
				failure(v, new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "no", "J2SESTARTSH", missing.getPath() }));
		File locked = tmp.newFile("locked.sh");
		locked.setWritable(false);
		// Under root the permission bits do not stop writing, so Assume ends the test as skipped
		// instead of failing it.
		Assume.assumeFalse("writable anyway (root)", locked.canWrite());
		assertEquals("The start script cannot be written: " + locked.getAbsolutePath(),
				failure(v, new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "no", "J2SESTARTSH", locked.getPath() }));
	}
}
