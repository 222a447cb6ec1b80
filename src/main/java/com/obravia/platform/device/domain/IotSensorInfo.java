package com.obravia.platform.device.domain;

public class IotSensorInfo {
    public String sensorId;
    public int sensorType;
    public int sensorState;//0:noSafeSate  1: safeState
    /**
     * Three states, so not a plain on/off flag.
     */
    public int sceneModeState;//0:defenceOff 1:defenceAtHome 2:defenceAtActive
}
