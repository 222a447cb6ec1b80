/*
 * Builds the request that sets doorbell PIR sensitivity as a level from 1 to 5 rather than as a
 * percentage. Each step adds 25, so level 3 maps to 50 and level 5 to 100, and the code sends the
 * level unchanged.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//PIR灵敏度直接给设备	配合GetDoorbellPirSensitivity
public class SetDoorbellPirSensitivityRequest extends UlifeDevRequest {

    public SetDoorbellPirSensitivityRequest(String did, int a_doorbell_pir_sensitivity) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_SENSITIVITY_REQ);
        ((Param) Body.DeviceParam).a_doorbell_pir_sensitivity = a_doorbell_pir_sensitivity;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //1-5换算为灵敏度分别为0，25，50，75，100，
        public int a_doorbell_pir_sensitivity;

    }
}
