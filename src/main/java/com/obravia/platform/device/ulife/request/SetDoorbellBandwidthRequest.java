/*
 * Builds the doorbell low-bandwidth switch request, copying a_doorbell_bandwidth unchanged into
 * the Param body. The value is not limited to 0 or 1 here, so the caller must supply one of them.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置带宽低直接给设备	配合GetDoorbellBandwidth
public class SetDoorbellBandwidthRequest extends UlifeDevRequest {

    public SetDoorbellBandwidthRequest(String did, int a_doorbell_bandwidth) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_BANDWIDTH_REQ);
        ((Param) Body.DeviceParam).a_doorbell_bandwidth = a_doorbell_bandwidth;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //1为开启，0为关闭
        public int a_doorbell_bandwidth;

    }
}
