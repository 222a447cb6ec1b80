package com.obravia.platform.device.ulife.request;

//设置扣除重量直接给设备	配合GetDeductWeight
public class SetDeductWeightRequest extends UlifeDevRequest {

    /**
     * deduct_weight is forwarded as given with no sign or range check, so negative values reach
     * the device.
     */
    public SetDeductWeightRequest(String did, int deduct_weight) {
        super(did, 2076);
        ((Param) Body.DeviceParam).deduct_weight = deduct_weight;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //要设置的扣除重量
        public int deduct_weight;

    }
}
