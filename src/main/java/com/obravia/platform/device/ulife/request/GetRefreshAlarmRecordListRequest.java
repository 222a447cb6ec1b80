/*
 * Builds a device request with raw event code 1926 that carries one ReferenceTime string,
 * addressed by device id, channel and sub-device id.
 */
package com.obravia.platform.device.ulife.request;

public class GetRefreshAlarmRecordListRequest extends UlifeDevRequest {
    public GetRefreshAlarmRecordListRequest(String dev_id, int channel, String subDevID, String ReferenceTime) {
        super(dev_id, channel, subDevID, 1926);
        ((Param) Body.DeviceParam).ReferenceTime = ReferenceTime;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        public String ReferenceTime;
    }
}
