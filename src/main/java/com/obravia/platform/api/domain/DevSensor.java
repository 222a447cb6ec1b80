/*
 * Plain record of a sensor: ID, name, type and arming switch.
 */
package com.obravia.platform.api.domain;

public class DevSensor {
    public String sensorId;
    public String sensorName;
    public int sensorType;
    public int enableSensor; /*布防开关*/
}
