/*
 * Integer codes for manual and automatic motion detection modes.
 */
package com.obravia.platform.device.contact;

public class MotionDetectMode {
    public static int MANUAL = 0;
    public static int AUTO = 1;
}
