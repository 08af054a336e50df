package com.ibm.tivoli.itcam.install.common.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;

import com.ibm.tivoli.itcam.install.common.log.TMTPlog;
import com.ibm.tivoli.logging.jflt.LogLevel;

/**
 * The IP addresses of this machine.
 */
public class InetAddressUtil {

	/**
	 * @return the addresses (Strings) of this machine's network interfaces that other machines
	 *         can reach, leaving out loopback and link-local ones; null when the interfaces
	 *         cannot be read
	 */
	public static Vector getLocalHostIPs() {
		Vector ips = new Vector();
		try {
			Enumeration nics = NetworkInterface.getNetworkInterfaces();
			while (nics != null && nics.hasMoreElements()) {
				Enumeration addrs = ((NetworkInterface) nics.nextElement()).getInetAddresses();
				while (addrs.hasMoreElements()) {
					InetAddress addr = (InetAddress) addrs.nextElement();
					if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress()
							&& !ips.contains(addr.getHostAddress()))
						ips.add(addr.getHostAddress());
				}
			}
		} catch (SocketException e) {
			TMTPlog.writeTraceException(LogLevel.ERROR, InetAddressUtil.class, "getLocalHostIPs()", e);
			return null;
		}
		TMTPlog.writeTrace(LogLevel.DEBUG_MIN, InetAddressUtil.class, "getLocalHostIPs()", ips.toString());
		return ips;
	}
}
