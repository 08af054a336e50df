/*
 * Stand-in for the installer framework's SoftwareObjectReference (com.installshield.product): a
 * reference to another software object by UID.
 */
package com.installshield.product;

public class SoftwareObjectReference {
}
