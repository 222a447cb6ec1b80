/*
 * Plain holder of a sub-device's id, channel number and status.
 */
package com.obravia.platform.api.domain;

/**
 * A sub-device as its gateway reports it.
 */
public class SubDev {
    public String subId;
    public int chnNum;
    public int status;
}
