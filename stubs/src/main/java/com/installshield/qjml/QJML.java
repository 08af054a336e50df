/*
 * Stand-in for the installer framework's bean XML reader (com.installshield.qjml): reads one bean
 * written by java.beans.XMLEncoder.
 */
package com.installshield.qjml;

import java.beans.XMLDecoder;
import java.io.IOException;
import java.io.InputStream;

public class QJML {

	public static Object read(InputStream in, Class type) throws IOException {
		XMLDecoder decoder = new XMLDecoder(in);
		try {
			Object bean = decoder.readObject();
			if (!type.isInstance(bean))
				throw new IOException("not a " + type.getName() + ": " + bean);
			return bean;
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new IOException("no bean in the stream");
		} finally {
			decoder.close();
		}
	}
}
