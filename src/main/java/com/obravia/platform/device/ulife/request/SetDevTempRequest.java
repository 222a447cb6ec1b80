/*
 * Sets the temperature alarm by copying an enable flag, a unit and the high and low limits into
 * the Param from getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置温度告警	配合GetTemperature
public class SetDevTempRequest extends UlifeDevRequest {

    public SetDevTempRequest(String devId, int tempEnable, int tempUnit, double highAlarm, double lowAlarm) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_TEMPERATURE_REQ);
        Param param = (Param) Body.DeviceParam;
        param.alarm_enale = tempEnable;
        param.temperature_type = tempUnit;
        // The limits go through unchecked, so a high of 20.0 with a low of 30.0 is sent exactly
        // that way.
        param.max_alarm_value = highAlarm;
        param.min_alarm_value = lowAlarm;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int alarm_enale;
        public int temperature_type;
        public double max_alarm_value;
        public double min_alarm_value;
    }
}
