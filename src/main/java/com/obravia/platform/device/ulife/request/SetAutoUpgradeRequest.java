/*
 * Builds the set-auto-upgrade request for one device, writing enable unchanged into the Param body
 * that the cast expects getRequestDeviceParam to have supplied.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置设备是否为自动升级的
public class SetAutoUpgradeRequest extends UlifeDevRequest {

    public SetAutoUpgradeRequest(String did, int Channel, int enable) {
        super(did, EventType.IOTYPE_USER_IPCAM_AUTO_UPGRADE_SET_REQ);
        ((Param) Body.DeviceParam).enable = enable;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0不自动升级 1自动升级
        public int enable;

    }
}
