/*
 * Changes the device's stream password by sending the old and the new password together in one
 * Param body under the set-password event.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//修改取流密码	配合GetStreamPsw
public class ModifyStreamPswRequest extends UlifeDevRequest {

    public ModifyStreamPswRequest(String devId, String oldPsw, String newPsw) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SETPASSWORD_REQ);
        Param param = (Param) Body.DeviceParam;
        // Order matters here: oldPsw fills old_passwd and newPsw fills passwd.
        param.old_passwd = oldPsw;
        param.passwd = newPsw;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String old_passwd;
        public String passwd;
    }
}
