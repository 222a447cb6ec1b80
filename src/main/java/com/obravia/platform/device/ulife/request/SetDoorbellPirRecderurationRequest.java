/*
 * Builds the request that sets the doorbell PIR recording length by index rather than in seconds.
 * The index picks from the listed durations, so 3 selects 60 and 6 selects 300, and the code
 * passes the index through unchecked.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//PIR录像时间直接给设备	配合GetDoorbellPirRecderuration
public class SetDoorbellPirRecderurationRequest extends UlifeDevRequest {

    public SetDoorbellPirRecderurationRequest(String did, int a_doorbell_pir_recreduration) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECDERURATION_REQ);
        ((Param) Body.DeviceParam).a_doorbell_pir_recreduration = a_doorbell_pir_recreduration;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //录像的时长从0-6分别代表5,20,30,60,120,180,300
        public int a_doorbell_pir_recreduration;

    }
}
