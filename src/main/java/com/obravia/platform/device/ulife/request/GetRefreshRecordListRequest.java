/*
 * Builds a request with the same ReferenceTime shape as the alarm refresh request but with raw
 * event code 1924, addressed by device id, channel and sub-device id.
 */
package com.obravia.platform.device.ulife.request;

public class GetRefreshRecordListRequest extends UlifeDevRequest {
    public GetRefreshRecordListRequest(String dev_id, int channel, String subDevID, String ReferenceTime) {
        super(dev_id,channel, subDevID, 1924);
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
