/*
 * Only the double thresholds carry fractions; the Celsius and Fahrenheit integer pairs are
 * separate fields, and nothing in this class keeps them in step with the doubles.
 */
package com.obravia.platform.device.domain;

/**
 * Temperature alarm settings and the current temperature. tempType 0 is Celsius, 1 Fahrenheit;
 * the thresholds are also kept rounded in both units.
 */
public class TempInfo {
    public int alarmSwitch;
    public int tempType;
    public double currTemp;
    public double topAlarmValue;
    public double bottomAlarmValue;
    public int maxTempValC;
    public int minTempValC;
    public int maxTempValF;
    public int minTempValF;
}
