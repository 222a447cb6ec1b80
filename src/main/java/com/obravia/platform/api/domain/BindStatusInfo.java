/*
 * Plain holder of a device ID and its integer bindStatus.
 */
package com.obravia.platform.api.domain;

/**
 * Whether a device is bound, and to whom.
 */
public class BindStatusInfo {
    public String deviceID;
    public int bindStatus;
}
