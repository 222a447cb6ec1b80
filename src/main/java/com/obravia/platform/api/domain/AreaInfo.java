/*
 * Plain holder of an area's id, name and parent area id.
 */
package com.obravia.platform.api.domain;

/**
 * One area of the platform.
 */
public class AreaInfo {
    public String areaId;
    public String areaName;
    public String parentAreaId;
}
