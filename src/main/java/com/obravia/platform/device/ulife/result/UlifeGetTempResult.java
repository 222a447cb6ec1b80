package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.result.GetTempResult;
import com.obravia.platform.device.ulife.response.DevResponse;

public class UlifeGetTempResult extends GetTempResult {

    public UlifeGetTempResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        info = new TempInfo();
        info.alarmSwitch = param.alarm_enale;
        info.tempType = param.temperature_type;
        info.currTemp = param.curr_temperature_value;
        info.topAlarmValue = param.max_alarm_value;
        info.bottomAlarmValue = param.min_alarm_value;
        if (info.tempType == 0) { //摄氏度
            info.maxTempValC = (int) info.topAlarmValue;
            info.minTempValC = (int) info.bottomAlarmValue;
            info.maxTempValF = (int) celToFah(info.topAlarmValue);
            info.minTempValF = (int) celToFah(info.bottomAlarmValue);
        } else if (info.tempType == 1) { //华氏度
            info.maxTempValC = (int) fahToCel(info.topAlarmValue);
            info.minTempValC = (int) fahToCel(info.bottomAlarmValue);
            info.maxTempValF = (int) info.topAlarmValue;
            info.minTempValF = (int) info.bottomAlarmValue;
        }
    }

    public class Response extends BaseResponse {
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
}
