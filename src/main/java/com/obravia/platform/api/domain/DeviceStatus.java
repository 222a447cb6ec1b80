/*
 * Status snapshot for one device, with lists of sub-device and pin-port states. The constants name
 * status codes 0 for offline, 1 for online and 2 for sleep.
 */
package com.obravia.platform.api.domain;

import java.util.List;

public class DeviceStatus {
    /** 离线 */
    public static final int OFFLINE = 0;
    /** 在线 */
    public static final int ONLINE  = 1;
    /** 休眠 */
    public static final int SLEEP = 2;

    public String deviceId;
    public int deviceStatus;
    public List<SubDeviceStatus> subDevStatusList;
    public List<PinPortStatus> pinPortStatusList;

    public static class SubDeviceStatus{
        public int channel;
        public String subId;
        public int status;
    }
}
