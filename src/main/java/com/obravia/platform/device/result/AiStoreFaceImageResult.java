/*
 * Parses the reply to storing a face image into DeviceId, SaveUrl, IsStore and ResultCode. The
 * base constructor calls parserJson, which reads the JSON with Gson into the nested Response model
 * and copies the four values from Body.DeviceParam.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class AiStoreFaceImageResult extends DevResult {

    public String DeviceId;
    public String SaveUrl;
    public int IsStore;
    public int ResultCode;

    public AiStoreFaceImageResult(int eventType, int responseCode, String json) {
        // Channel 0 is passed for every instance.
        super(0, DevCmd.aiStoreFaceImage, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (null == response) {
            return;
        }
        // A reply without Body or DeviceParam leaves both strings null and both ints 0.
        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        Response.Param param = response.Body.DeviceParam;
        DeviceId = param.DeviceId;
        SaveUrl = param.SaveUrl;
        IsStore = param.IsStore;
        ResultCode = param.ResultCode;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        /**
         * These field names double as the JSON keys that Gson reads.
         */
        public class Param extends DevResponse.ResponseDeviceParam {
            String DeviceId;
            String SaveUrl;
            int IsStore;
            int ResultCode;
        }

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

    }

}
