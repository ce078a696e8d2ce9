/*
 * Holds the package's custom permission name as a string constant.
 */
package br.com.dratevan;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "br.com.dratevan.permission.C2D_MESSAGE";
  }
}
