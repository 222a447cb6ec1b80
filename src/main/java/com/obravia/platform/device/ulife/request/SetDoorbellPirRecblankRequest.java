/*
 * Builds the request that sets the doorbell PIR recording interval. The value sent is a code
 * rather than a time, and the interval is ten times the code, so 3 means 30 and 12, the top code,
 * means 120.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//PIR录像延时时间直接给设备	配合GetDoorbellPirRecblank
public class SetDoorbellPirRecblankRequest extends UlifeDevRequest {

    public SetDoorbellPirRecblankRequest(String did, int a_doorbell_pir_recblank) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECBLANK_REQ);
        ((Param) Body.DeviceParam).a_doorbell_pir_recblank = a_doorbell_pir_recblank;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //从0-12 值*10 为录像间隔时间
        public int a_doorbell_pir_recblank;

    }
}
