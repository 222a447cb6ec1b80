/*
 * Decodes a reply carrying oldest_time into oldestTime. The code passed as scmdcode is stored in
 * handleCode once the base constructor returns. If the reply, Body or DeviceParam is missing,
 * oldestTime keeps its previous value.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetRefreshOldestTimeResult;
import com.obravia.platform.device.ulife.response.GetRefreshOldestTimeResponse;

public class UlifeGetRefreshOldestTimeResult extends GetRefreshOldestTimeResult {

    public UlifeGetRefreshOldestTimeResult(int major, int mini, String json, int scmdcode) {
        super(0,major, mini, json);
        handleCode=scmdcode;
    }

    @Override
    protected void parserJson(String json)
    {
        GetRefreshOldestTimeResponse response = gson.fromJson(json, GetRefreshOldestTimeResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetRefreshOldestTimeResponse.Param param = response.Body.DeviceParam;
            oldestTime = param.oldest_time;
        }
    }
}
