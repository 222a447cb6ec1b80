/*
 * Maps the microphone switch to the device_mic_switch key for sending and reads it back from
 * replies.
 */
package com.obravia.platform.api.devparam;

public class MicSwitchParam extends DevParam<MicSwitchParamElement> {

    public int micSwitch;//0：关，1：开

    public MicSwitchParam(int micSwitch) {
        super(DevParamCmdType.MicSwitch);
        this.micSwitch = micSwitch;
    }

    MicSwitchParam() {
        super(DevParamCmdType.MicSwitch);
    }

    @Override
    MicSwitchParamElement getParamElement() {
        MicSwitchParamElement micSwitchParamElement = new MicSwitchParamElement();
        micSwitchParamElement.device_mic_switch = micSwitch;
        return micSwitchParamElement;
    }

    @Override
    void fillParamElement(MicSwitchParamElement paramElement) {
        // A null element leaves micSwitch unchanged, 0 for a parsed object.
        if (paramElement != null) {
            this.micSwitch = paramElement.device_mic_switch;
        }
    }
}
