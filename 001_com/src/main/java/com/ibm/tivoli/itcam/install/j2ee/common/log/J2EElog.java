package com.ibm.tivoli.itcam.install.j2ee.common.log;

import com.ibm.tivoli.itcam.install.common.log.TMTPlog;

/**
 * The trace of the J2EE installer parts: the same static calls as TMTPlog.
 */
public class J2EElog extends TMTPlog {
}
