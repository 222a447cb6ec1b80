/*
 * Tells the device to upgrade by sending a target modules string and an int version in the Param
 * from getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//让设备升级到指定版本
public class SetUpdateRequest extends UlifeDevRequest {

    public SetUpdateRequest(String devId, String targetModules, int ver) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_UPDATE_REQ);
        Param param = (Param) Body.DeviceParam;
        // targetModules and ver are sent as given; no format or range check happens here.
        param.target_modules = targetModules;
        param.version = ver;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String target_modules;
        public int version;
    }
}
