/*
 * Copies a device information reply field by field into a new DevInfo, covering identity,
 * versions, network addresses and SD storage figures.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.DevInfo;
import com.obravia.platform.device.result.GetDevInfoResult;
import com.obravia.platform.device.ulife.response.GetDevInfoResponse;

public class UlifeGetDevInfoResult extends GetDevInfoResult {

    public UlifeGetDevInfoResult(int eventType, int code, String json){
        super(eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevInfoResponse response = gson.fromJson(json, GetDevInfoResponse.class);
        // If any level is missing, devInfo is not created and keeps its earlier value.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetDevInfoResponse.Param param = response.Body.DeviceParam;

        // Building a new DevInfo on each parse means references held from an earlier reply are not
        // changed by a later one.
        devInfo = new DevInfo();
        devInfo.devId = param.a_id;
        devInfo.devName = param.a_name;
        devInfo.devType = param.a_type;
        devInfo.hardwareVer = param.a_hardware_version;
        devInfo.softwareVer = param.a_software_version;
        devInfo.gatewayVer = param.a_gateway_version;
        devInfo.wifiMac = param.a_wifi_mac;
        devInfo.lineMac = param.a_line_mac;
        devInfo.wifiSSID = param.a_SSID;
        devInfo.HZ = param.Hz;
        devInfo.sdStatus = param.a_sd_status;
        // Storage sizes are copied as reported, and nothing checks that used plus free equals
        // total.
        devInfo.totalSize = param.a_total_size;
        devInfo.usedSize = param.a_used_size;
        devInfo.freeSize = param.a_free_size;
        devInfo.gateway = param.a_gateway;
        devInfo.ip = param.a_ip;
    }
}
