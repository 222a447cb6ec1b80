/*
 * Copies SD card status and the total, used and free sizes from a JSON reply into the result's
 * fields.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetDevSdInfoResult;
import com.obravia.platform.device.ulife.response.GetDevSdInfoResponse;

public class UlifeGetDevSdInfoResult extends GetDevSdInfoResult {

    public UlifeGetDevSdInfoResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevSdInfoResponse response = gson.fromJson(json, GetDevSdInfoResponse.class);
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            // A missing reply, Body or DeviceParam leaves all four fields as they were.
            return;
        }

        GetDevSdInfoResponse.Param param = response.Body.DeviceParam;
        sdStatus = param.a_sd_status;
        // Sizes are taken as reported, with no check that used plus free equals total.
        totalSize = param.a_total_size;
        usedSize = param.a_used_size;
        freeSize = param.a_free_size;
    }
}
