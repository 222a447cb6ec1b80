/*
 * Mirrors the body of SetAudioDetectRequest: Param carries un_switch and un_sensitivity on top of
 * the inherited CMDType.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its sound detection settings.
 */
public class GetAudioDetectResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int un_switch;
        public int un_sensitivity;
    }
}
