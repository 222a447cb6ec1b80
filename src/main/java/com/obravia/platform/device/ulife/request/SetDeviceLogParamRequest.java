/*
 * Builds the request that sets a device's log collection level and whether the level takes effect
 * at once. The constructor fills both Param fields before returning, so the request is complete as
 * soon as it is built.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置日志采集的等级直接给设备	配合GetDeviceLogParam
public class SetDeviceLogParamRequest extends UlifeDevRequest {

    public SetDeviceLogParamRequest(String did, int Channel, int Level, int Immediately) {
        super(did, EventType.IOTYPE_USER_IPCAM_LOG_PARAM_SET_REQ);
        Param param = (Param) Body.DeviceParam;
        param.Level = Level;
        param.Immediately = Immediately;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0关闭,1打开
        public int Immediately;
        //日志等级
        public int Level;

    }
}
