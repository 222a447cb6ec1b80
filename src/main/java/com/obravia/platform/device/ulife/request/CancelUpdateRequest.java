/*
 * Builds the cancel-upgrade request: the parent takes the device ID and event type, and then the
 * Param held in Body.DeviceParam receives target_modules and version.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//取消设备升级	配合SetUpdate
public class CancelUpdateRequest extends UlifeDevRequest {

    public CancelUpdateRequest(String devId, String targetModules, int ver) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_CANCEL_UPDATE_REQ);
        // The cast needs Body.DeviceParam to be a Param; any other type throws ClassCastException,
        // and null throws NullPointerException on the next line.
        Param param = (Param) Body.DeviceParam;
        param.target_modules = targetModules;
        param.version = ver;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        // Returns a fresh Param on every call.
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String target_modules;
        public int version;
    }
}
