/*
 * Plain record of a sensor: ID, name and type, without an arming switch.
 */
package com.obravia.platform.api.domain;

public class ExeSensor {
    public String sensorId;
    public String sensorName;
    public int sensorType;
}
