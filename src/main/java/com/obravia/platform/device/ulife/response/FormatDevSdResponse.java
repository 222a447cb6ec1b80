/*
 * Body.DeviceParam is a Param carrying an int result alongside the CMDType it inherits from
 * DevResponse.ResponseDeviceParam.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply to an SD card format.
 */
public class FormatDevSdResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int result;
    }
}
