package com.obravia.platform.device.domain;

/**
 * Humidity alarm settings and the current humidity.
 */
public class HumInfo {
    public int maxAlarmSwitch;
    public int minAlarmSwitch;
    public double maxAlarmValue;
    public double minAlarmValue;
    public double currHum;
}
