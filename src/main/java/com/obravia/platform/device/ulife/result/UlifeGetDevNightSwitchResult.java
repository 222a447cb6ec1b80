package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.DevResponse;

public class UlifeGetDevNightSwitchResult extends DevResult {
    public int auto; //0 not set, 1 manual, 2 automatic night vision
    public int dayNight; //1 day, 2 night

    public UlifeGetDevNightSwitchResult(int eventType, int code, String json) {
        super(0, DevCmd.getDevNightSwitch, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        auto = param.un_auto;
        dayNight = param.un_day_night;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int un_auto;
            public int un_day_night;
        }
    }
}
