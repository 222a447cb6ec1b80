/*
 * Param adds un_auto and un_day_night to the CMDType inherited from
 * DevResponse.ResponseDeviceParam.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its night vision mode.
 */
public class GetDevNightSwitchResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int un_auto;
        public int un_day_night;
    }
}
