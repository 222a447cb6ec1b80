/*
 * Parses the device's reply to deleting a stored face into DeviceId, FaceId and ResultCode. The
 * base constructor calls parserJson. That method reads the JSON with Gson into the nested Response
 * model and copies the three values out of Body.DeviceParam.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class AiDeleteFaceResult extends DevResult {

    public String DeviceId;
    public int FaceId;
    public int ResultCode;

    public AiDeleteFaceResult(int eventType, int responseCode, String json) {
        // The channel is fixed at 0 for this command.
        super(0, DevCmd.aiDeleteFace, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        // Gson returns null for null input. In that case, and when Body or DeviceParam is missing,
        // the three fields keep their defaults of null and 0.
        if (null == response) {
            return;
        }
        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        Response.Param param = response.Body.DeviceParam;
        this.DeviceId = param.DeviceId;
        this.FaceId = param.FaceId;
        this.ResultCode = param.ResultCode;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        /**
         * These fields are package-private, but Gson fills them by reflection, so their names must
         * equal the JSON keys.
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
