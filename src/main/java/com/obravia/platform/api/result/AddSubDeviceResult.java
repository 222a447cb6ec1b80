/*
 * Reads the add-sub-device reply and keeps the parent device id and the new sub id.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.AddSubDeviceResponse;

public class AddSubDeviceResult extends PlatResult {
    public String deviceId;
    public String subId;
    public AddSubDeviceResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.addSubDevice, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        AddSubDeviceResponse response = gson.fromJson(json, AddSubDeviceResponse.class);
        // The gate is the responseCode passed to the constructor, not a code inside the JSON; both
        // ids stay null unless it is 0 and a Body is present.
        if(responseCode == 0 && response.Body != null) {
            this.deviceId = response.Body.DeviceId;
            this.subId = response.Body.SubId;
        }
    }
}
