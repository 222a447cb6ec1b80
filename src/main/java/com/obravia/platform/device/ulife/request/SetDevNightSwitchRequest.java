/*
 * Builds the night vision request for one channel of a device and passes Channel on to the base
 * constructor. Both un_auto and un_day_night are copied into Param unchanged, so the caller must
 * pick values the device accepts.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//夜视的的开关给设备	配合GetDevNightSwitch
public class SetDevNightSwitchRequest extends UlifeDevRequest {

    public SetDevNightSwitchRequest(String did, int Channel, int un_auto, int un_day_night) {
        super(did, Channel, EventType.IOTYPE_USER_IPCAM_DEVICE_SET_NIGHT_SWITCH_REQ);
        Param param = (Param) Body.DeviceParam;
        param.un_auto = un_auto;
        param.un_day_night = un_day_night;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0代表未设置         1代表手动夜视         2代表自动夜视
        public int un_auto;
        //1代表白天         2代表夜晚
        public int un_day_night;

    }
}
