/*
 * Builds a device request with raw event code 2352 whose body holds a single un_switch value,
 * copied from the un_sw argument.
 */
package com.obravia.platform.device.ulife.request;

public class GetPushAlarmIntervalRequest extends UlifeDevRequest {
    public GetPushAlarmIntervalRequest(int channel, String devId, int un_sw) {
        super(devId, 2352);
        ((Param) Body.DeviceParam).un_switch = un_sw;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        public int un_switch;
    }
}
