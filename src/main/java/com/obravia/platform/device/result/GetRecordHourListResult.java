/*
 * Reads an integer list, hour_list, from Body.DeviceParam of the device reply for the caller's
 * logical channel.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.List;

public class GetRecordHourListResult extends DevResult {
    public List<Integer> hourList;

    public GetRecordHourListResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRecordHourList, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            // The list Gson built is stored as is, without copying; it is null when hour_list is
            // absent, and left unchanged when Body or DeviceParam is missing.
            hourList = response.Body.DeviceParam.hour_list;
        }
    }

    protected class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public List<Integer> hour_list;

        }
    }
}
