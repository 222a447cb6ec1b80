/*
 * Maps the device LED switch to the device_led_switch key for sending and reads it back from
 * replies.
 */
package com.obravia.platform.api.devparam;

public class LedSwitchParam extends DevParam<LedSwitchParamElement> {

    public int ledSwitch;//1-开，0-关

    public LedSwitchParam(int ledSwitch) {
        super(DevParamCmdType.LedSwitch);
        this.ledSwitch = ledSwitch;
    }

    LedSwitchParam() {
        super(DevParamCmdType.LedSwitch);
    }

    @Override
    LedSwitchParamElement getParamElement() {
        LedSwitchParamElement ledSwitchParamElement = new LedSwitchParamElement();
        ledSwitchParamElement.device_led_switch = ledSwitch;
        return ledSwitchParamElement;
    }

    @Override
    void fillParamElement(LedSwitchParamElement paramElement) {
        // A null element keeps ledSwitch unchanged, 0 for a parsed object.
        if (paramElement != null) {
            this.ledSwitch = paramElement.device_led_switch;
        }
    }
}
