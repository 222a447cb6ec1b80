/*
 * Sets the WBGT alarm by copying one enable flag and the upper and lower limits into the Param
 * created by getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置WBGT告警	配合GetDevWbgt
public class SetDevWbgtRequest extends UlifeDevRequest {

    public SetDevWbgtRequest(String devId, int maxWbgtEnable, double maxWbgtValue, double minWbgtValue) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_WBGT_REQ);
        Param param = (Param) Body.DeviceParam;
        // The body has only one enable field, which takes maxWbgtEnable; there is no separate flag
        // for the lower limit.
        param.alarm_enale = maxWbgtEnable;
        param.max_alarm_value = maxWbgtValue;
        param.min_alarm_value = minWbgtValue;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int alarm_enale;
        public double max_alarm_value;
        public double min_alarm_value;
    }
}
