/*
 * Builds the request that switches a device's strobe light and siren, copying
 * iot_strobe_siren_state unchanged into the Param body for the set-strobe-siren event type. No
 * check limits the value to 0 or 1.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//闪灯警笛状态直接给设备	配合GetIotStrobeSirenState
public class SetIotStrobeSirenStateRequest extends UlifeDevRequest {

    public SetIotStrobeSirenStateRequest(String did, int iot_strobe_siren_state) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_IOT_STROBE_SIREN_STATE_REQ);
        ((Param) Body.DeviceParam).iot_strobe_siren_state = iot_strobe_siren_state;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0代表关闭　１代表开启
        public int iot_strobe_siren_state;

    }
}
