/*
 * Declares one constant, _all, with the value 0.
 */
package cn.melveno.smarthouse;

public class BR {
  public static final int _all = 0;
}
