/*
 * Builds the still-camera time command. A single time value goes into an IotParam, which the base
 * constructor creates through getRequestDeviceParam and tags with the command type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

/**
 * 设置移动不足时间
 */
public class SetStillCamTimeRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    public SetStillCamTimeRequest(String devId, int time) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_STILL_CAM_TIME_REQ);
        IotParam param = (IotParam) Body.DeviceParam;
        param.time = time;
    }

    class IotParam extends RequestDeviceParam {
        public int time;
    }
}
