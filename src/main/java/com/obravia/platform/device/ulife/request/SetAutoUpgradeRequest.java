package com.obravia.platform.device.ulife.request;

//设置设备是否为自动升级的
public class SetAutoUpgradeRequest extends UlifeDevRequest {

    /**
     * enable is sent unchecked: 0 keeps the device from upgrading itself and 1 allows it.
     */
    public SetAutoUpgradeRequest(String did, int Channel, int enable) {
        super(did, 4378);
        ((Param) Body.DeviceParam).enable = enable;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0不自动升级 1自动升级
        public int enable;

    }
}
