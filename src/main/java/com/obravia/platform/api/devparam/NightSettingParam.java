/*
 * Maps the night setting, an auto flag and a manual switch, to and from the element fields un_auto
 * and un_day_night, with "cap13" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class NightSettingParam extends DevParam<NightSettingParamElement> {
    public int auto;
    public int nightSwitch;

    public NightSettingParam(int auto, int nightSwitch) {
        super("cap13");
        this.auto = auto;
        this.nightSwitch = nightSwitch;
    }

    /**
     * auto and nightSwitch stay 0 until fillParamElement copies values in.
     */
    NightSettingParam() {
        super("cap13");
    }

    @Override
    NightSettingParamElement getParamElement() {
        NightSettingParamElement paramElement = new NightSettingParamElement();
        paramElement.un_auto = auto;
        paramElement.un_day_night = nightSwitch;
        return paramElement;
    }

    @Override
    void fillParamElement(NightSettingParamElement let) {
        // A null element keeps both previous values.
        if (let != null) {
            auto = let.un_auto;
            nightSwitch = let.un_day_night;
        }

    }

}
