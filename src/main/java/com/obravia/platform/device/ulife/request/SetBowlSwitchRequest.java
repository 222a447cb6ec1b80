/*
 * Builds the request that turns a device's bowl status switch on or off. The boolean argument is
 * stored as an int in the Param body, true becoming 1 and false 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置碗状态开关的
public class SetBowlSwitchRequest extends UlifeDevRequest {

    public SetBowlSwitchRequest(String did, boolean bowl_switch) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_BOWL_SWITCH_REQ);
        ((Param) Body.DeviceParam).bowl_switch = bowl_switch ? 1 : 0;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //是否开启碗的状态开关
        public int bowl_switch;

    }
}
