/*
 * Sets the feeder bowl by storing a quiet flag and a time value in the Param body that
 * getRequestDeviceParam creates.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置食盆	配合GetBowlSetting
public class SetBowlSettingRequest extends UlifeDevRequest {

    public SetBowlSettingRequest(String devId, boolean isQuiet, int value) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_BOWL_SETTING_REQ);
        Param param = (Param) Body.DeviceParam;
        // The boolean becomes 1 for quiet and 0 otherwise; value goes to time_setting unchanged.
        param.bowl_setting = isQuiet ? 1 : 0;
        param.time_setting = value;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int bowl_setting;
        public int time_setting;
    }
}
