/*
 * Param mixes String identity and network fields with numeric SD card fields, and shares
 * a_sd_status and the three sizes with GetDevSdInfoResponse.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its identity, network and SD card details.
 */
public class GetDevInfoResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public String a_id;
        public String a_name;
        public String a_type;
        public String a_hardware_version;
        public String a_software_version;
        public String a_gateway_version;
        public String a_wifi_mac;
        public String a_line_mac;
        public String a_SSID;
        public String a_gateway;
        public String a_ip;
        public int Hz;
        public int a_sd_status;
        /**
         * The sizes are long, as in GetDevSdInfoResponse where they count bytes; an int would cap
         * them at 2147483647.
         */
        public long a_total_size;
        public long a_used_size;
        public long a_free_size;
    }
}
