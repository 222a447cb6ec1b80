package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.DevResponse;

public class UlifeGetAudioDetectResult extends DevResult {
    public int audioSwitch;
    public int sensitivity;

    public UlifeGetAudioDetectResult(int eventType, int code, String json) {
        super(0, DevCmd.getAudioDetect, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        audioSwitch = param.un_switch;
        sensitivity = param.un_sensitivity;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int un_switch;
            public int un_sensitivity;
        }
    }
}
