/*
 * Copies the push interval between the interval field and PushIntervalSettingParamElement in both
 * directions, with "cap54" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class PushIntervalSettingParam extends DevParam<PushIntervalSettingParamElement> {
    public int interval;

    public PushIntervalSettingParam(int interval) {
        super("cap54");
        this.interval = interval;
    }

    /**
     * interval stays 0 until fillParamElement copies a value in.
     */
    PushIntervalSettingParam() {
        super("cap54");
    }

    @Override
    PushIntervalSettingParamElement getParamElement() {
        PushIntervalSettingParamElement paramElement = new PushIntervalSettingParamElement();
        paramElement.interval = interval;
        return paramElement;
    }

    @Override
    void fillParamElement(PushIntervalSettingParamElement let) {
        // A null element keeps the current interval.
        if (let != null) {
            interval = let.interval;
        }

    }
}
