/*
 * Parses the getStorageStatus reply into storagePartions, a list of integers. The inherited gson
 * decodes the JSON into Response, Body and DeviceParam, and the storage_partions list is taken
 * from DeviceParam when all three are present.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.List;

/**
 * 获取存储状态<br>
 */
public class GetStorageStatusResult
        extends DevResult {

    /**
     * 存储状态的集合<br>
     */
    public List<Integer> storagePartions;

    /**
     * This constructor has no custom argument, so DevResult gets 0 for it.
     */
    public GetStorageStatusResult(int netId, int errorCode, String result){
        super(0, DevCmd.getStorageStatus, netId, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            // The list built by gson is stored as it is. It is null if the key is absent and empty
            // for an empty JSON array, so callers must check for both.
            this.storagePartions = response.Body.DeviceParam.storage_partions;
        }
    }

    protected class Response
            extends BaseResponse {
        public Response() {
        }

        public Response.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public Param DeviceParam;

            public DevBody() {
            }
        }

        public class Param
                extends DevResponse.ResponseDeviceParam {

            public Param() {
            }

            public List<Integer> storage_partions;

        }
    }
}
