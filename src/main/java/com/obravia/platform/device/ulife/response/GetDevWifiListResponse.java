/*
 * Param holds ssid_info, a list of Info entries, each pairing an SSID with an int signal level.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

import java.util.List;

/**
 * Device reply with the Wi-Fi networks it sees.
 */
public class GetDevWifiListResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public List<Info> ssid_info;
    }

    public class Info {
        /**
         * a_SSID has the same name as the field that SetDevWifiInfoRequest sends.
         */
        public String a_SSID;
        public int un_signal_level;
    }
}
