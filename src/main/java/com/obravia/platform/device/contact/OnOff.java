/*
 * Integer codes for switch states: off, on and automatic.
 */
package com.obravia.platform.device.contact;

public class OnOff {
    public static final int Off = 0;
    public static final int On = 1;
    public static final int Auto = 2;
}
