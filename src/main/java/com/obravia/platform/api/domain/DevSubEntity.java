/*
 * Plain record of one device channel with its IDs, number, name and status.
 */
package com.obravia.platform.api.domain;

public class DevSubEntity{
    public String deviceId;
    public String subId;
    public int chanNum;
    public String chanName;
    public int status;
}
