/*
 * Carries the same five fields that SetLightTimeInfoRequest sends, the start and end hour and
 * minute plus period_enable, so a value read here can be edited and sent back.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with the light's on and off times and days.
 */
public class GetLightTimeInfoResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int start_hour;
        public int start_min;
        public int end_hour;
        public int end_min;
        public int period_enable;
    }
}
