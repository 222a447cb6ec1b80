/*
 * Builds the request that sets the doorbell volume on its own. SetDoorbellBellsRequest sends the
 * same a_doorbell_volume field together with a ring tone, under a different event type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置音量直接给设备	配合GetDoorbellVolume
public class SetDoorbellVolumeRequest extends UlifeDevRequest {

    public SetDoorbellVolumeRequest(String did, int a_doorbell_volume) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_VOLUME_REQ);
        ((Param) Body.DeviceParam).a_doorbell_volume = a_doorbell_volume;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //值代表对应的音量等级,1为小,2为中,3为大
        public int a_doorbell_volume;

    }
}
