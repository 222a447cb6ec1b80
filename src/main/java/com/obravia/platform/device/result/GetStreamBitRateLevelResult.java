/*
 * Decodes the getStreamBitRateLevel reply into streamBitrateLevel. parserJson maps the JSON to
 * GetStreamBitRateLevelResponse with the inherited gson. When Body and DeviceParam are both
 * present, it copies DeviceParam.stream0BitrateLevel into the public field.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetStreamBitRateLevelResult
        extends DevResult {

    public int streamBitrateLevel;

    public GetStreamBitRateLevelResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getStreamBitRateLevel, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        GetStreamBitRateLevelResponse response = gson.fromJson(result, GetStreamBitRateLevelResponse.class);

        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            // Only the stream0BitrateLevel key is read; any other keys in DeviceParam are ignored,
            // and a missing key leaves 0.
            this.streamBitrateLevel = response.Body.DeviceParam.stream0BitrateLevel;
        }
    }

    /**
     * Public, so code outside the package can name this reply type.
     */
    public class GetStreamBitRateLevelResponse
            extends BaseResponse {
        public GetStreamBitRateLevelResponse() {
        }

        public GetStreamBitRateLevelResponse.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public Param DeviceParam;

            public DevBody() {
            }
        }

        public class Param
                extends DevResponse.ResponseDeviceParam {

            public int stream0BitrateLevel;

            public Param() {
            }
        }
    }
}
