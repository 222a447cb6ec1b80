/*
 * Builds the stream authentication command, placing the password string in the passwd field of the
 * Param prepared by the base constructor.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetStreamPswRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetStreamPswRequest(String devId, String passwd) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_AUTHENTICATION_REQ);
        Param param = (Param) Body.DeviceParam;
        param.passwd = passwd;
    }

    class Param extends RequestDeviceParam {
        public String passwd;
    }
}
