/*
 * Shape a temperature, humidity and WBGT reply is read into by UlifeGetTempHumWbgtResult, which
 * looks only at Body.DeviceParam. The temp_ fields go to TempInfo, the hum_ fields to HumInfo and
 * the wbgt_ fields to WbgtInfo. temperature_type, 0 or 1, decides which unit the temperature
 * thresholds are taken to be in.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its temperature, humidity and WBGT values and alarm settings.
 */
public class GetTempHumWbgtResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int temp_alarm_enale;
        public int temperature_type;
        public double temp_max_alarm_value;
        public double temp_min_alarm_value;
        public double curr_temperature_value;
        public int hum_max_alarm_enale;
        public int hum_min_alarm_enale;
        public double hum_max_alarm_value;
        public double hum_min_alarm_value;
        public double curr_humidity_value;
        public int wbgt_alarm_enale;
        public double wbgt_max_alarm_value;
        public double wbgt_min_alarm_value;
        public double curr_wbgt_value;
    }
}
