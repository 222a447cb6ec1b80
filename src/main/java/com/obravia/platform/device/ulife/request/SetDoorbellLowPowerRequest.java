/*
 * Builds the low-battery alert request for a doorbell. The constructor's alarm argument is stored
 * unchanged in the a_doorbell_lowpower field of Param, so callers pass 1 to enable the alert.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置低电量提醒给设备 配合GetDoorbellLowPower
public class SetDoorbellLowPowerRequest extends UlifeDevRequest {

    public SetDoorbellLowPowerRequest(String did, int alarm) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LOWPOWER_REQ);
        ((Param) Body.DeviceParam).a_doorbell_lowpower = alarm;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0为关闭，1为开启
        public int a_doorbell_lowpower;

    }
}
