/*
 * Param holds oldest_time as a String rather than a number, so any date parsing is left to the
 * caller.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with the time of its oldest record.
 */
public class GetRefreshOldestTimeResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public String oldest_time;
    }
}
