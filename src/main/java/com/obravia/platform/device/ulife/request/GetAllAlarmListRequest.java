/*
 * Builds a device request with raw event code 1922 that asks for alarms between two time strings,
 * filtered by TagCode. Both the device id and l_devId go to the base constructor along with the
 * channel.
 */
package com.obravia.platform.device.ulife.request;

public class GetAllAlarmListRequest extends UlifeDevRequest {
    public GetAllAlarmListRequest(String dev_id, int channel, int TagCode, String l_devId, String start_time, String end_time) {
        super(dev_id, channel,l_devId, 1922);
        ((Param) Body.DeviceParam).start_time = start_time;
        ((Param) Body.DeviceParam).end_time = end_time;
        ((Param) Body.DeviceParam).TagCode = TagCode;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        public String start_time;
        public String end_time;
        public int TagCode;
    }
}
