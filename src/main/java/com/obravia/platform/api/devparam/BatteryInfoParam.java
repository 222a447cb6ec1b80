/*
 * Holds a device battery reading, built by parseDeviceParam through the package-private
 * constructor and then filled from the parsed element.
 */
package com.obravia.platform.api.devparam;

public class BatteryInfoParam extends DevParam<BatteryInfoParamElement> {

    public int batteryLevel;//获取电量信息的时候是使用的参数，值大于0时为有电池

    public int charging;//获取电量信息的时候读取的参数，值为1时表为充电状态

    BatteryInfoParam() {
        super(DevParamCmdType.BatteryInfo);
    }

    @Override
    BatteryInfoParamElement getParamElement() {
        // Only batteryLevel is copied out; charging is set only from a reply.
        BatteryInfoParamElement batteryInfoParamElement = new BatteryInfoParamElement();
        batteryInfoParamElement.battery_level = batteryLevel;
        return batteryInfoParamElement;
    }

    @Override
    void fillParamElement(BatteryInfoParamElement paramElement) {
        // A null element leaves both fields at 0.
        if (paramElement != null) {
            this.batteryLevel = paramElement.battery_level;
            this.charging = paramElement.charging;
        }
    }
}
