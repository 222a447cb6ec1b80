package com.obravia.platform.device.contact;

/**
 * Plain int codes, not an enum, so nothing rejects other ints; 0 covers all sensor types.
 */
public class IotSensorType {
    public static final int E_IOT_ALL_SENSOR = 0; // all iot sensor
    public static final int E_IOT_ALARM_SENSOR = 1; // alarm sensor
    public static final int E_IOT_DOOR_SENSOR = 2; // door sensor
    public static final int E_IOT_PIR_SENSOR = 3; // pir
    public static final int E_IOT_SOS_SENSOR = 4; // sos sensor
    public static final int E_IOT_WATER_SENSOR = 5; //water sensor
    public static final int E_IOT_LAMP_SENSOR = 6; //lamp sensor
}
