/*
 * Reads the delete-sub-device reply and keeps the parent device id and removed sub id.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.DeleteSubDeviceResponse;

public class DeleteSubDeviceResult extends PlatResult {
    public String deviceId;
    public String subId;

    public DeleteSubDeviceResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.deleteSubDevice, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        DeleteSubDeviceResponse response = gson.fromJson(json, DeleteSubDeviceResponse.class);
        // Both ids stay null unless the constructor's responseCode is 0 and the reply has a Body.
        if(responseCode == 0 && response.Body != null) {
            this.deviceId = response.Body.DeviceId;
            this.subId = response.Body.SubId;
        }
    }
}
