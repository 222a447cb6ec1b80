/*
 * Builds the request that turns the doorbell PIR on or off, storing a_doorbell_pir unchanged in
 * the Param body for the set-PIR event type. No check limits the value to 0 or 1.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//PIR开关直接给设备	配合GetDoorbellPir
public class SetDoorbellPirRequest extends UlifeDevRequest {

    public SetDoorbellPirRequest(String did, int a_doorbell_pir) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_REQ);
        ((Param) Body.DeviceParam).a_doorbell_pir = a_doorbell_pir;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0关闭1开启
        public int a_doorbell_pir;

    }
}
