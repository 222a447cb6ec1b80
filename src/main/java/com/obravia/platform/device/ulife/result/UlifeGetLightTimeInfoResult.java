package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.DevResponse;
import com.obravia.platform.device.util.Util;

public class UlifeGetLightTimeInfoResult extends DevResult {
    public int startHour;
    public int startMin;
    public int endHour;
    public int endMin;
    public boolean[] weekEnable; //bit i of period_enable, as SetLightTimeInfoRequest packs it

    public UlifeGetLightTimeInfoResult(int eventType, int code, String json) {
        super(0, DevCmd.getLightTimeInfo, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        startHour = param.start_hour;
        startMin = param.start_min;
        endHour = param.end_hour;
        endMin = param.end_min;
        weekEnable = Util.parserIntEnable2BooleanArray(param.period_enable, 7);
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int start_hour;
            public int start_min;
            public int end_hour;
            public int end_min;
            public int period_enable;
        }
    }
}
