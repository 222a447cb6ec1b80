/*
 * Plain record of the status of one pin port on a device.
 */
package com.obravia.platform.api.domain;

public class PinPortStatus {
    public String deviceId;
    public int pinPort;
    public int status;

}
