/*
 * Builds the request that sets a device's deduct weight. The constructor writes the given value as
 * it is into the Param body, and getRequestDeviceParam must return a Param for that cast to work.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置扣除重量直接给设备	配合GetDeductWeight
public class SetDeductWeightRequest extends UlifeDevRequest {

    public SetDeductWeightRequest(String did, int deduct_weight) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DEDUCT_WEIGHT_REQ);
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
