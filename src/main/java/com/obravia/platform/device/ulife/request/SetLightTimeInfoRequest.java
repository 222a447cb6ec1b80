/*
 * Sets the light's timer window, from a start hour and minute to an end hour and minute, plus an
 * enable flag, all copied into the Param from getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置灯的定时	配合GetLightTimeInfo
public class SetLightTimeInfoRequest extends UlifeDevRequest {

    public SetLightTimeInfoRequest(String devId, int startHour, int startMin, int endHour, int endMin, int periodEnable) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_LIGHT_TIMING_INFO_REQ);
        Param param = (Param) Body.DeviceParam;
        // There are no range checks: hours and minutes go out as given, so an end before the
        // start, such as 22:00 to 06:00, is sent unchanged.
        param.start_hour = startHour;
        param.start_min = startMin;
        param.end_hour = endHour;
        param.end_min = endMin;
        param.period_enable = periodEnable;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int start_hour;
        public int start_min;
        public int end_hour;
        public int end_min;
        public int period_enable;
    }
}
