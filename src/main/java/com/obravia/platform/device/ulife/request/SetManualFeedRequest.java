package com.obravia.platform.device.ulife.request;

//手动喂食	配合GetManualFeed
public class SetManualFeedRequest extends UlifeDevRequest {

    public SetManualFeedRequest(String devId, int setType) {
        super(devId, 2064);
        Param param = (Param) Body.DeviceParam;
        param.manual_feed = setType;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int manual_feed;
    }
}
