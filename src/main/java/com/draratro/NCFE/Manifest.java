/*
 * Declares one string constant: the package-scoped C2D_MESSAGE permission name.
 */
package com.draratro.NCFE;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.draratro.NCFE.permission.C2D_MESSAGE";
  }
}
