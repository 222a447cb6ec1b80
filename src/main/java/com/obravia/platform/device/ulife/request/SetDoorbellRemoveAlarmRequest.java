/*
 * Builds the request that sets the doorbell removal alarm. The constructor copies
 * a_doorbell_remove_alarm unchanged into Param, so switching the alarm off and choosing a ring
 * both go through this one value.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置拆除报警铃声给设备	配合GetDoorbellRemoveAlarm
public class SetDoorbellRemoveAlarmRequest extends UlifeDevRequest {

    public SetDoorbellRemoveAlarmRequest(String did, int a_doorbell_remove_alarm) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_REMOVE_ALARM_REQ);
        ((Param) Body.DeviceParam).a_doorbell_remove_alarm = a_doorbell_remove_alarm;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0关闭，其他值表示不同铃声
        public int a_doorbell_remove_alarm;

    }
}
