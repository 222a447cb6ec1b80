/*
 * Captures which sub-device channel was renamed. response parses the body into
 * ModifySubDeviceNameResponse and, on responseCode 0 with a Body, stores the device id and channel
 * number.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.ModifySubDeviceNameResponse;

public class ModifySubDeviceNameResult extends PlatResult {
    public String deviceId;
    public int chnNum;

    public ModifySubDeviceNameResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.modifySubDeviceName, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        ModifySubDeviceNameResponse response = gson.fromJson(body, ModifySubDeviceNameResponse.class);
        if(responseCode != 0 || response.Body == null)
        {
            return;
        }

        deviceId = response.Body.DeviceId;
        // The reply's ChanNum is stored as chnNum.
        chnNum = response.Body.ChanNum;
    }
}
