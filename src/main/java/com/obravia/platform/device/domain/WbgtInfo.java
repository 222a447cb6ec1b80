/*
 * Integer alarm switch, double upper and lower thresholds and the current double reading.
 */
package com.obravia.platform.device.domain;

/**
 * WBGT (heat index) alarm settings and the current value.
 */
public class WbgtInfo {
    public int alarmSwitch;
    public double maxAlarmValue;
    public double minAlarmValue;
    public double currWbgt;
}
