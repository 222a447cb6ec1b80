/*
 * Shape a temperature reply is read into by UlifeGetTempResult, which copies Body.DeviceParam into
 * TempInfo; max_alarm_value and min_alarm_value become topAlarmValue and bottomAlarmValue, in the
 * unit temperature_type names.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its temperature and alarm settings.
 */
public class GetTempResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int alarm_enale; //是否使用温度报警
        public int temperature_type; //温度类型：0、摄氏度(℃) 1、华氏度(℉)
        public double curr_temperature_value; //当前温度值
        public double max_alarm_value; //最大温度阈值
        public double min_alarm_value; //最小温度阈值
    }
}
