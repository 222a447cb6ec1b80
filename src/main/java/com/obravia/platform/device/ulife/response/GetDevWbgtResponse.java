/*
 * Carries the alarm fields SetDevWbgtRequest sends, alarm_enale and both limits, plus
 * curr_wbgt_value, which holds the reading as a double.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its WBGT value and alarm settings.
 */
public class GetDevWbgtResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int alarm_enale;
        public double max_alarm_value;
        public double min_alarm_value;
        public double curr_wbgt_value;
    }
}
