/*
 * Reads the getSubCameraStatus reply into SubStatus, a list of integers. The inherited gson
 * decodes the JSON into Response, Body and DeviceParam, and DeviceParam.SubStatus is assigned when
 * none of the three is null.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.List;

/**
 * 获取副摄像机状态<br>
 */
public class GetSubCameraStatusResult
        extends DevResult {

    /**
     * 子设备状态列表<br>
     */
    public List<Integer> SubStatus;

    public GetSubCameraStatusResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getSubCameraStatus, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            // The list built by gson is stored by reference. It stays null when the key is absent
            // or the chain is broken, and an empty JSON array gives an empty list.
            this.SubStatus = response.Body.DeviceParam.SubStatus;
        }
    }

    protected class Response
            extends BaseResponse {
        public Response() {
        }

        public Response.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public DevBody() {}

            public Response.Param DeviceParam;

        }

        public class Param
                extends DevResponse.ResponseDeviceParam {

            /**
             * The name matches both the public result field and the reply's key; renaming it
             * changes which key is bound.
             */
            public List<Integer> SubStatus;

            public Param() {
            }
        }
    }
}
