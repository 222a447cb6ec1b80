/*
 * Builds the request that sets a doorbell's ring tone and volume together. Both values go into
 * Param unchanged, so bells 0 with volume 3 selects silence even though the volume is at its
 * loudest level.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//铃声及音量给设备	配合GetDoorbellBells
public class SetDoorbellBellsRequest extends UlifeDevRequest {

    public SetDoorbellBellsRequest(String did, int a_doorbell_bells, int a_doorbell_volume) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_BELLS_REQ);
        Param param = (Param) Body.DeviceParam;
        param.a_doorbell_bells = a_doorbell_bells;
        param.a_doorbell_volume = a_doorbell_volume;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0-4为铃声数值，0为静音
        public int a_doorbell_bells;
        //音量1-3，值代表对应的音量等级,1为小,2为中,3为大
        public int a_doorbell_volume;

    }
}
