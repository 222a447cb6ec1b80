/*
 * Plain holder; SSID and psw are strings, the other four fields integers as the device sends them.
 */
package com.obravia.platform.device.domain;

/**
 * A Wi-Fi network as the device reports it.
 */
public class DevWifiInfo {
    public String SSID;
    public int signal;
    public String psw;
    public int enctype;
    public int mode;
    public int status;
}
