/*
 * Groups four string constants, each a permission name under the app's package, in a nested class
 * so code can refer to a permission without repeating its literal text.
 */
package com.ellaria.cjds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {

  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.ellaria.cjds.permission.C2D_MESSAGE";

    public static final java.lang.String MESSAGE = "com.ellaria.cjds.push.permission.MESSAGE";

    public static final java.lang.String MIPUSH_RECEIVE = "com.ellaria.cjds.permission.MIPUSH_RECEIVE";

    public static final java.lang.String PROCESS_PUSH_MSG = "com.ellaria.cjds.permission.PROCESS_PUSH_MSG";
  }
}
