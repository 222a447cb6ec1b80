package com.obravia.platform.device.ulife.request;

//设置啼哭提醒给设备	配合GetCryAlarmInfo
public class SetCryAlarmInfoRequest extends UlifeDevRequest {

    /**
     * un_switch is forwarded as given, with no range check.
     */
    public SetCryAlarmInfoRequest(String did, int un_switch) {
        super(did, 2336);
        ((IotParam) Body.DeviceParam).un_switch = un_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    class IotParam extends RequestDeviceParam {

        //啼哭提醒开关
        public int un_switch;

    }
}
