/*
 * Stand-in for the installer framework's RequiredAssembly (com.installshield.product): an assembly
 * a feature needs, known by its key.
 */
package com.installshield.product;

public class RequiredAssembly extends GenericSoftwareObject {
}
