/*
 * Reports which device had its attributes changed. response parses the body into
 * ModifyDeviceAttrResponse and stores Body.DeviceId, which getModifyDeviceId reads back.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.ModifyDeviceAttrResponse;

public class ModifyDeviceAttrResult extends PlatResult {
    protected String deviceId;

    public ModifyDeviceAttrResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.modifyDeviceAttr, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        ModifyDeviceAttrResponse ret = gson.fromJson(body, ModifyDeviceAttrResponse.class);
        // No result code is tested here, so the id is read whenever a Body is present.
        if(ret == null || ret.Body == null) {
            return;
        }
        deviceId = ret.Body.DeviceId;
    }

    public String getModifyDeviceId() {
        return deviceId;
    }

}
