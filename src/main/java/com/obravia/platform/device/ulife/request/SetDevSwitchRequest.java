/*
 * Builds the request that turns a whole device on or off, storing device_switch unchanged in the
 * Param body for the device switch event type. Values other than 1 pass through without checks.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设备开关给设备	配合GetDevSwitch
public class SetDevSwitchRequest extends UlifeDevRequest {

    public SetDevSwitchRequest(String did, int device_switch) {
        super(did, EventType.IOTYPE_USER_IPCAM_DEVICE_SWITCH_REQ);
        ((Param) Body.DeviceParam).device_switch = device_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        /**设备开关         1代表开*/
        public int device_switch;

    }
}
