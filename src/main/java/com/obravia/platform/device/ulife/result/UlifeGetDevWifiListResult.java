/*
 * Turns a Wi-Fi list reply into DevWifiInfo entries holding SSID and signal level, in the order
 * the reply lists them.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.DevWifiInfo;
import com.obravia.platform.device.result.GetDevWifiListResult;
import com.obravia.platform.device.ulife.response.GetDevWifiListResponse;

import java.util.ArrayList;

public class UlifeGetDevWifiListResult extends GetDevWifiListResult {

    public UlifeGetDevWifiListResult(int channel, int eventType, int code, String json){
        super(channel, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevWifiListResponse response = gson.fromJson(json, GetDevWifiListResponse.class);
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        // The list is assigned before the ssid_info check, so a reply with DeviceParam but no
        // ssid_info yields an empty list, while a missing DeviceParam leaves the list untouched.
        devWifiInfoList = new ArrayList<>();
        GetDevWifiListResponse.Param param = response.Body.DeviceParam;
        if(param.ssid_info == null){
            return;
        }

        // Entries are not deduplicated, so a repeated SSID appears once for each reply entry.
        for (GetDevWifiListResponse.Info info : param.ssid_info) {
            DevWifiInfo wifiInfo = new DevWifiInfo();
            wifiInfo.SSID = info.a_SSID;
            wifiInfo.signal = info.un_signal_level;
            devWifiInfoList.add(wifiInfo);
        }
    }
}
