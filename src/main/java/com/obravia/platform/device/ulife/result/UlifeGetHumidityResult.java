package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.DevResponse;

public class UlifeGetHumidityResult extends DevResult {
    public HumInfo humInfo;

    public UlifeGetHumidityResult(int channel, int eventType, int code, String json) {
        super(channel, DevCmd.getHumidity, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        humInfo = new HumInfo();
        humInfo.maxAlarmSwitch = param.max_alarm_enale;
        humInfo.minAlarmSwitch = param.min_alarm_enale;
        humInfo.maxAlarmValue = param.max_alarm_value;
        humInfo.minAlarmValue = param.min_alarm_value;
        humInfo.currHum = param.curr_humidity_value;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int max_alarm_enale;
            public int min_alarm_enale;
            public double max_alarm_value;
            public double min_alarm_value;
            public double curr_humidity_value;
        }
    }
}
