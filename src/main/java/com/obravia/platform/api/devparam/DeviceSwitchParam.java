/*
 * Wraps the device switch value: the public constructor sets it for AppSetDeviceParamReqeust, and
 * parseDeviceParam fills it from a reply through the no-arg constructor.
 */
package com.obravia.platform.api.devparam;

public class DeviceSwitchParam extends DevParam<DeviceSwitchParamElement> {

    public int deviceSwitch;

    public DeviceSwitchParam(int deviceSwitch) {
        super(DevParamCmdType.DeviceSwitch);
        this.deviceSwitch = deviceSwitch;
    }

    DeviceSwitchParam() {
        super(DevParamCmdType.DeviceSwitch);
    }

    @Override
    DeviceSwitchParamElement getParamElement() {
        DeviceSwitchParamElement deviceSwitchParamElement = new DeviceSwitchParamElement();
        deviceSwitchParamElement.device_switch = deviceSwitch;
        return deviceSwitchParamElement;
    }

    @Override
    void fillParamElement(DeviceSwitchParamElement paramElement) {
        // A null element keeps deviceSwitch at its current value, 0 for a parsed object.
        if (paramElement != null) {
            this.deviceSwitch = paramElement.device_switch;
        }
    }
}
