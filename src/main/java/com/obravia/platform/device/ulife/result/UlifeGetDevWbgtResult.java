package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.WbgtInfo;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.DevResponse;

public class UlifeGetDevWbgtResult extends DevResult {
    public WbgtInfo wbgtInfo;

    public UlifeGetDevWbgtResult(int channel, int eventType, int code, String json) {
        super(channel, DevCmd.getDevWbgt, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        wbgtInfo = new WbgtInfo();
        wbgtInfo.alarmSwitch = param.alarm_enale;
        wbgtInfo.maxAlarmValue = param.max_alarm_value;
        wbgtInfo.minAlarmValue = param.min_alarm_value;
        wbgtInfo.currWbgt = param.curr_wbgt_value;
    }

    public class Response extends BaseResponse {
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
}
