/*
 * Plain record of a device ID, name and capability string.
 */
package com.obravia.platform.api.domain;

public class ForceDev {
    public String devId;
	public String devName;
	public String devCap;
}
