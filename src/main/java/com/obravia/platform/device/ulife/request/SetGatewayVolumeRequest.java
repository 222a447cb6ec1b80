/*
 * Builds the gateway volume request for one channel. It passes Channel on to the base constructor
 * and copies Volume unchanged into Param, with no range check.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//音量直接给设备
public class SetGatewayVolumeRequest extends UlifeDevRequest {

    public SetGatewayVolumeRequest(String did, int Channel, int Volume) {
        super(did, Channel, EventType.IOTYPE_USER_IPCAM_SET_GATEWAY_VOLUME_REQ);
        ((Param) Body.DeviceParam).Volume = Volume;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //音量
        public int Volume;

    }
}
