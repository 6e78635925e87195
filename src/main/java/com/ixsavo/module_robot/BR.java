/*
 * Integer ids by which data binding names the variables click and vm.
 */
package com.ixsavo.module_robot;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
