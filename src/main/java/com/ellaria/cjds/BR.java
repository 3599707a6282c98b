package com.ellaria.cjds;

/**
 * A generated class to hold constants for each variable used with data binding. Contains a field for each binding variable
 * and the variable's assigned value, which is unique for each variable.
 *
 * <p>The variable class BR can be used to reference the field of the same name containing the binding
 * variable's value in your Java code.</p>
 */
public class BR {
  /**
   * Binding variable ids; each name has its own value, and _all (0) stands for every variable at
   * once.
   */
  public static final int _all = 0;

  public static final int dataInfo = 3;

  public static final int onClick = 1;

  public static final int textInfo = 2;
}
