/*
 * Builds the channel-specific PIR detection settings request, passing Channel on to the base
 * constructor. The constructor copies the sensitivity, delay, switch and alarm-ring values into
 * Param unchanged, with no range checks.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//Pir的设置给设备	配合GetChannelPirdetect
public class SetChannelPirdetectRequest extends UlifeDevRequest {

    public SetChannelPirdetectRequest(String did, int Channel, int un_sensitivity, int un_delay, int un_switch, int un_alarm_ring) {
        super(did, Channel, EventType.IOTYPE_USER_IPCAM_SET_CHANNEL_PIRDETECT_REQ);
        // The cast succeeds only if the base constructor stored the object returned by
        // getRequestDeviceParam in Body.DeviceParam.
        Param param = (Param) Body.DeviceParam;
        param.un_sensitivity = un_sensitivity;
        param.un_delay = un_delay;
        param.un_switch = un_switch;
        param.un_alarm_ring = un_alarm_ring;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //安防模式为1时，且pir检测到人时，是否播放 0不播放 1播放
        public int un_alarm_ring;
        //安防模式为1时，且pir的开关为开时，pir检测到人后的延时报警
        public int un_delay;
        //pir设备的灵敏度
        public int un_sensitivity;
        //pir的开关
        public int un_switch;

    }
}
