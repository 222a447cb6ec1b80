/*
 * Parses the reply to the set-face-back command into DeviceId, FaceId and ResultCode. parserJson
 * runs from the base constructor, fills the nested Response model with Gson, and copies the three
 * values from Body.DeviceParam when both are present.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class AiSetFaceBackResult extends DevResult {

    public String DeviceId;
    public int FaceId;
    public int ResultCode;

    public AiSetFaceBackResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.aiSetFaceBack, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        // Gson returns null for null input. In that case, as when Body or DeviceParam is missing,
        // the fields keep their defaults of null and 0.
        if (null == response) {
            return;
        }
        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        Response.Param param = response.Body.DeviceParam;
        DeviceId = param.DeviceId;
        FaceId = param.FaceId;
        ResultCode = param.ResultCode;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        /**
         * Gson sets these package-private fields by name, so they must match the JSON keys.
         */
        public class Param extends DevResponse.ResponseDeviceParam {
            String DeviceId;
            int FaceId;
            int ResultCode;
        }

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

    }

}
