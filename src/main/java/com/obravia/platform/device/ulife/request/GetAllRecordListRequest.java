/*
 * Builds a device request with raw event code 1920 for records between start_time and end_time,
 * filtered by TagCode. It has the same constructor shape and body fields as the alarm list
 * request, which uses 1922.
 */
package com.obravia.platform.device.ulife.request;

public class GetAllRecordListRequest extends UlifeDevRequest {
    public GetAllRecordListRequest(String dev_id, int channel, int TagCode, String l_devId, String start_time, String end_time) {
        super(dev_id, channel, l_devId, 1920);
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
