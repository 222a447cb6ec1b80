/*
 * Builds the command that sets the alarm push interval. Its Param carries a single interval value,
 * under the command type given to the base constructor.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetPushAlarmIntervalRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetPushAlarmIntervalRequest(int channel, String devId, int interval) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_PUSH_ALARM_INTERVAL_REQ);
        Param param = (Param) Body.DeviceParam;
        param.interval = interval;
    }

    class Param extends RequestDeviceParam {
        public int interval;
    }
}
