/*
 * Triggers manual feeding by sending setType as the single manual_feed field in the Param that
 * getRequestDeviceParam creates.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//手动喂食	配合GetManualFeed
public class SetManualFeedRequest extends UlifeDevRequest {

    public SetManualFeedRequest(String devId, int setType) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_MANUAL_FEED_REQ);
        Param param = (Param) Body.DeviceParam;
        // setType is forwarded unchecked, so the int passed in is what the body carries.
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
