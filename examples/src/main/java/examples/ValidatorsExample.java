/*
 * Exercises four installer validators through their common IDynamicValidate interface. Each case
 * turns key/value pairs into Properties and calls execValidate, then prints passed, failed or the
 * rejection message. main first prepares real things for the checks to find: the temp directory, a
 * temp script file and a loopback server socket on a free port. The J2SE cases depend on order:
 * the open-port case runs while the socket listens, and the socket is closed before the
 * closed-port case reuses the same settings.
 */
package examples;

import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.exception.StdVarValidateException;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate.IDynamicValidate;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate.J2SEServerValidate;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate.ServerHomeValidate;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate.VarsOfInstanceValidate;
import com.ibm.tivoli.itcam.install.j2ee.common.stdvariable.validate.VarsOfServerValidate;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the four field validators the way the installer does, each on good input and on one
 * mistake, and prints the outcome or the exception's message.
 */
public class ValidatorsExample {

	// the installer's trace stays off the console here
	private static final Logger TRACE = Logger.getLogger("com.ibm.tivoli.itcam.install");

	public static void main(String[] args) throws Exception {
		// The logger is held in a static field because java.util.logging keeps loggers only weakly
		// referenced. A logger known only locally could be collected and lose its OFF level.
		TRACE.setLevel(Level.OFF);
		File dir = new File(System.getProperty("java.io.tmpdir"));
		File script = File.createTempFile("start", ".sh");
		script.deleteOnExit();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		String port = String.valueOf(server.getLocalPort());

		run("server home, existing", new ServerHomeValidate(), new String[] { "SERVER_HOME", dir.getPath() });
		run("server home, missing", new ServerHomeValidate(), new String[] { "SERVER_HOME", new File(dir, "no-such-server").getPath() });

		String[] jmx = { "J2SEJMXREMOTE", "YES", "J2SEJMXEMBEDED", "YES", "J2SEHOST", "127.0.0.1", "J2SEPORT", port };
		run("J2SE server, open port", new J2SEServerValidate(), jmx);
		// After the close, the port held in jmx has no listener, while every other setting stays
		// the same.
		server.close();
		run("J2SE server, closed port", new J2SEServerValidate(), jmx);
		// 99999 is above 65535, the largest TCP port number.
		run("J2SE server, bad port", new J2SEServerValidate(), new String[] { "J2SEJMXREMOTE", "YES", "J2SEJMXEMBEDED", "YES", "J2SEHOST", "127.0.0.1", "J2SEPORT", "99999" });
		run("J2SE server, blank host", new J2SEServerValidate(), new String[] { "J2SEJMXREMOTE", "YES", "J2SEJMXEMBEDED", "YES", "J2SEHOST", "", "J2SEPORT", port });

		run("server, good names", new VarsOfServerValidate(), new String[] { "SERVER_VERSION", "server1", "J2SEMAINCLASS", "com.example.Main" });
		// The space in "server 1" is the only difference from the good case above.
		run("server, bad name", new VarsOfServerValidate(), new String[] { "SERVER_VERSION", "server 1", "J2SEMAINCLASS", "com.example.Main" });

		run("instance, existing script", new VarsOfInstanceValidate(), new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "no", "J2SESTARTSH", script.getPath() });
		run("instance, missing script", new VarsOfInstanceValidate(), new String[] { "J2SEINST", "inst1", "J2SEGENERATENEW", "no", "J2SESTARTSH", new File(dir, "no-such-start.sh").getPath() });
		// Only J2SEINST is given, and it holds a single blank.
		run("instance, blank name", new VarsOfInstanceValidate(), new String[] { "J2SEINST", " " });
	}

	/**
	 * pairs alternate key then value, so pairs[0]="J2SEINST" and pairs[1]=" " become one property.
	 * An odd-length array throws ArrayIndexOutOfBoundsException at its last key.
	 */
	private static void run(String what, IDynamicValidate validate, String[] pairs) {
		Properties p = new Properties();
		for (int i = 0; i < pairs.length; i += 2)
			p.setProperty(pairs[i], pairs[i + 1]);
		try {
			// The second argument is always a new, empty raw HashMap.
			System.out.println(what + ": " + (validate.execValidate(p, new HashMap()) ? "passed" : "failed"));
		} catch (StdVarValidateException e) {
			// The exception may carry no message, so a placeholder is printed instead of the word
			// null.
			System.out.println(what + ": rejected" + (e.getMessage() == null ? " (no message)" : ": " + e.getMessage()));
		}
	}
}
