/*
 * Param holds a_sd_status and three sizes; the same four fields also appear in GetDevInfoResponse.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its SD card state and sizes in bytes.
 */
public class GetDevSdInfoResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int a_sd_status;
        /**
         * Using long keeps sizes above 2147483647 bytes from overflowing.
         */
        public long a_total_size;
        public long a_used_size;
        public long a_free_size;
    }
}
