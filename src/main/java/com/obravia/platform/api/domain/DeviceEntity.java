/*
 * One entry of a device list: identity, status, ownership, stream credentials, firmware and
 * hardware versions, capability string and area.
 */
package com.obravia.platform.api.domain;

import com.obravia.platform.api.response.GetDeviceListResponse;

/**
 * 设备列表
 */
public class DeviceEntity {

    public String deviceId;
    public String deviceName;
    public int    devStatus;
    public int deviceOwner;
    public int matchType;

    public String streamUser;
    public String streamPassword;

    public String deviceSfwVer;
    public String deviceHdType;
    public String deviceHdwVer;
    public String devCap;
    public String areaId;

    /**
     * Parsed capabilities held as the response's Cap type, alongside the raw devCap string.
     */
    public GetDeviceListResponse.Cap cap;
    public int deviceType;

    public int mediaTransportType;
}
