/*
 * Sets the humidity alarm with separate enable flags for the upper and the lower limit plus both
 * limit values, all copied into the Param from getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置湿度告警	配合GetHumidity
public class SetHumidityRequest extends UlifeDevRequest {

    public SetHumidityRequest(String devId, int maxHumEnable, int minHumEnable, double maxHumValue, double minHumValue) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_HUMIDITY_REQ);
        Param param = (Param) Body.DeviceParam;
        // Each limit has its own switch here, unlike the single flag of the temperature and WBGT
        // requests; for example, maxHumEnable 1 with minHumEnable 0 sends the two limits with
        // different switches.
        param.max_alarm_enale = maxHumEnable;
        param.min_alarm_enale = minHumEnable;
        param.max_alarm_value = maxHumValue;
        param.min_alarm_value = minHumValue;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int max_alarm_enale;
        public int min_alarm_enale;
        public double max_alarm_value;
        public double min_alarm_value;
    }
}
