/*
 * Integer device type codes; 5, the IoT Wi-Fi socket, is declared last and out of order.
 */
package com.obravia.platform.api.contact;

public class DeviceType {
    /**
     * 设备类型：IPC
     */
    public final static int IPC = 1;
    /**
     * 设备类型：NVR
     */
    public final static int NVR = 2;
    /**
     * 设备类型：VR360
     */
    public final static int VR360 = 3;
    /**
     * VR is an alias with the same value 3 as VR360, so both names match the same devices.
     */
    public static final int VR = VR360;
    /**
     * 设备类型：VR180
     */
    public final static int VR180 = 4;

    /**
     * 设备类型：门铃
     */
    public final static int DOOR_BELL = 6;
    /**
     * 设备类型：门铃网关
     */
    public final static int DOOR_BELL_GATWAY = 7;
    /**
     * 设备类型：门铃网关1
     */
    public final static int DOOR_BELL_GATWAY_1 = 8;
    /**
     * 设备P2P类型: iot wifi插座
     */
    public final static int IOT_WIFI_ONOFF = 5;
}
