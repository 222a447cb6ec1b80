/*
 * Maps the doorbell LED switch between the public ledSwitch field and the doorbell_led_switch key,
 * sent through getElement and read back through fillParamElement.
 */
package com.obravia.platform.api.devparam;

public class DoorbellLedSwitchParam extends DevParam<DoorbellLedSwitchParamElement> {

    public int ledSwitch;//0:关闭，1：打开

    public DoorbellLedSwitchParam(int ledSwitch) {
        super(DevParamCmdType.DoorbellLedSwitch);
        this.ledSwitch = ledSwitch;
    }

    DoorbellLedSwitchParam() {
        super(DevParamCmdType.DoorbellLedSwitch);
    }

    @Override
    DoorbellLedSwitchParamElement getParamElement() {
        DoorbellLedSwitchParamElement doorbellLedSwitchParamElement = new DoorbellLedSwitchParamElement();
        doorbellLedSwitchParamElement.doorbell_led_switch = ledSwitch;
        return doorbellLedSwitchParamElement;
    }

    @Override
    void fillParamElement(DoorbellLedSwitchParamElement paramElement) {
        // Null leaves ledSwitch unchanged, which is 0 for an object built by parseDeviceParam.
        if (paramElement != null) {
            this.ledSwitch = paramElement.doorbell_led_switch;
        }
    }
}
