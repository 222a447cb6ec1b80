package com.obravia.platform.device.ulife.request;

public class SetHumanTrackingRequest extends UlifeDevRequest {
    /**
     * The smdSwitch argument is sent as un_switch. Here channel comes before did in the argument
     * order.
     */
    public SetHumanTrackingRequest(int channel, String did, int smdSwitch) {
        super(did, 2362);
        ((Param) Body.DeviceParam).un_switch = smdSwitch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int un_switch;
    }


}
