/*
 * Carries the same bowl_setting and time_setting fields that SetBowlSettingRequest sends, where
 * bowl_setting is filled as 1 for quiet and 0 otherwise.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with the bowl setting; bowl_setting 1 is on.
 */
public class GetBowlSettingResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int bowl_setting;
        public int time_setting;
    }
}
