/*
 * Builds the request that sets a feeder's calibration value, copying feed_calibration unchanged
 * into the Param body for the set-feed-calibration event type, with no range check.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置喂食校准值直接给设备	配合GetFeedCalibration
public class SetFeedCalibrationRequest extends UlifeDevRequest {

    public SetFeedCalibrationRequest(String did, int feed_calibration) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_FEED_CALIBRATION_REQ);
        ((Param) Body.DeviceParam).feed_calibration = feed_calibration;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //喂食校准值
        public int feed_calibration;

    }
}
