/*
 * Copies the device's hotspot connection settings from the JSON reply into a DevWifiInfo: name,
 * password, encryption type, mode, signal and status.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.domain.DevWifiInfo;
import com.obravia.platform.device.result.GetWifiInfoResult;

/**
 * 获取设备连接热点参数
 */
public class TutkGetWifiInfoResult extends GetWifiInfoResult {

    public TutkGetWifiInfoResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // Only a zero response code builds wifiInfo. The integer fields are copied as plain
        // numbers without translation.
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            wifiInfo = new DevWifiInfo();
            wifiInfo.SSID = response.ssid;
            wifiInfo.psw = response.password;
            wifiInfo.enctype = response.enctype;
            wifiInfo.mode = response.mode;
            wifiInfo.signal = response.signal;
            wifiInfo.status = response.status;
        }
    }

    class Response {
        public String ssid;
        public String password;
        public int enctype;
        public int mode;
        public int signal;
        public int status;
    }
}
