/*
 * Copies the PIR switch between pirSwitch and the element's un_switch, both ways, with "cap6"
 * passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class PirSettingParam extends DevParam<PirSettingParamElement> {
    public int pirSwitch;

    public PirSettingParam(int pirSwitch) {
        super("cap6");
        this.pirSwitch = pirSwitch;
    }

    /**
     * pirSwitch stays 0 until fillParamElement runs.
     */
    PirSettingParam() {
        super("cap6");
    }

    @Override
    PirSettingParamElement getParamElement() {
        PirSettingParamElement paramElement = new PirSettingParamElement();
        paramElement.un_switch = pirSwitch;
        return paramElement;
    }

    @Override
    void fillParamElement(PirSettingParamElement let) {
        // A null element keeps the old pirSwitch.
        if (let != null) {
            pirSwitch = let.un_switch;
        }

    }

}
