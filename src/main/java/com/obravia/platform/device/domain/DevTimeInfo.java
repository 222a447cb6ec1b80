/*
 * Plain holder of the clock settings; the NTP options are integers as the device sends them, and
 * NtpServer with NtpPort name the server.
 */
package com.obravia.platform.device.domain;

/**
 * Device clock: time in seconds, time zone and NTP settings. Field names follow the device keys.
 */
public class DevTimeInfo {
    public int AppTimeSec;
    public int NtpOpen;
    public int EuroTime;
    public int NtpRefTime;
    public int TimeZone;
    public String NtpServer;
    public int NtpPort;
}
