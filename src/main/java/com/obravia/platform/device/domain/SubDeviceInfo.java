/*
 * Status of one attached sub-device on a channel: type, versions, battery and external power, and
 * integer doorbell settings such as volume, PIR and LED.
 */
package com.obravia.platform.device.domain;

public class SubDeviceInfo {
    public String type;
    public int channel;
    public String softwareVersion;
    public String hardwareVersion;
    public int doorbellBandwidth;
    public int batteryLevel;
    public int powerExternal;
    public String doorbellType;
    public int doorbellVolume;
    public int doorbellPir;
    public int doorbellBells;
    public int doorbellRemoveAlarm;
    public int doorbellLowpower;
    public int doorbellLed;
    public int doorbellPirSensitivity;
    public int doorbellPirRecblank;
    public int doorbellPirRecreduration;
}
