/*
 * Extracts a gateway's Volume from Body.DeviceParam in the device reply, for the logical channel
 * given by the caller rather than a fixed channel 0.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetGatewayVolumeResult extends DevResult {
    public int volume;

    public GetGatewayVolumeResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getGatewayVolume, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        // Gson fills the protected nested Response; when the reply or any nested level is absent,
        // volume is left untouched, so callers see 0 on a fresh result.
        Response response = gson.fromJson(retParams, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            volume = response.Body.DeviceParam.Volume;
        }
    }

    protected class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int Volume;
        }
    }
}
