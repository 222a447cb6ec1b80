/*
 * Builds the request that sets a device's cry alert switch, storing un_switch unchanged in the
 * IotParam body for the set-cry-alarm event type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置啼哭提醒给设备	配合GetCryAlarmInfo
public class SetCryAlarmInfoRequest extends UlifeDevRequest {

    public SetCryAlarmInfoRequest(String did, int un_switch) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_CRY_ALARM_REQ);
        ((IotParam) Body.DeviceParam).un_switch = un_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    class IotParam extends RequestDeviceParam {

        //啼哭提醒开关
        public int un_switch;

    }
}
