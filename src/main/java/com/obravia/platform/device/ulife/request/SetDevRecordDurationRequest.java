/*
 * Builds the request that sets how long a device records, copying un_duration unchanged into the
 * Param body. This code neither converts units nor checks the range.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置录像时长直接给设备	配合GetDevRecordDuration
public class SetDevRecordDurationRequest extends UlifeDevRequest {

    public SetDevRecordDurationRequest(String did, int un_duration) {
        super(did, EventType.IOTYPE_USER_IPCAM_SETRCD_DURATION_REQ);
        ((Param) Body.DeviceParam).un_duration = un_duration;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //录像时长
        public int un_duration;

    }
}
