/*
 * Builds the manual recording switch request for a device, storing manual_record_switch unchanged
 * in the Param body for the manual record event type. Values other than 1 pass through without
 * checks.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//手动录像开关给设备
public class SetDevRecordRequest extends UlifeDevRequest {

    public SetDevRecordRequest(String did, int manual_record_switch) {
        super(did, EventType.IOTYPE_USER_IPCAM_MANUAL_RECORD_REQ);
        ((Param) Body.DeviceParam).manual_record_switch = manual_record_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        /**int 手动开关         1代表开*/
        public int manual_record_switch;

    }
}
