/*
 * Builds a device request for the relation list. Its only parameter is the device id, which is
 * both passed to the base constructor and copied into the Param body.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class AiGetRelationListRequest extends UlifeDevRequest {
    public AiGetRelationListRequest(String DeviceId) {
        super(DeviceId, EventType.IOTYPE_USER_IPCAM_AI_GET_RELATIONLIST_REQ);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
    }
}
