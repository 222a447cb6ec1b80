/*
 * Reads the push-alarm interval from a device reply on logical channel 0, copying the integer
 * interval from the nested Body.DeviceParam object.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetPushAlarmIntervalResult extends DevResult {
    /**
     * Raw integer as sent by the device; no unit conversion is done here.
     */
    public int interval;

    public GetPushAlarmIntervalResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getPushAlarmInterval, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // When the reply or one of its nested levels is absent, interval is not changed and stays
        // 0 on a fresh result.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            Response.Param param = response.Body.DeviceParam;
            interval = param.interval;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int interval;
        }
    }
}
