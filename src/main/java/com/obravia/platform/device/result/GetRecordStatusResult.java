/*
 * Reads a list of integer record states, record_status, from Body.DeviceParam of a device reply on
 * logical channel 0.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.List;

public class GetRecordStatusResult extends DevResult {
    public List<Integer> recordStatus;

    public GetRecordStatusResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getRecordStatus, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            // The Gson-built list is kept directly; it becomes null if record_status is absent,
            // and stays unchanged when the reply, Body or DeviceParam is missing.
            recordStatus = response.Body.DeviceParam.record_status;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public List<Integer> record_status;
        }
    }
}
