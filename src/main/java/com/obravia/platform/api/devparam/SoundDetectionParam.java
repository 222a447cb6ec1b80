/*
 * Copies the sound detection switch and sensitivity to and from the element's un_switch and
 * un_sensitivity, with "cap19" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class SoundDetectionParam extends DevParam<SoundDetectionParamElement> {
    public int soundSwitch;
    public int sensitivity;

    public SoundDetectionParam(int soundSwitch, int sensitivity) {
        super("cap19");
        this.soundSwitch = soundSwitch;
        this.sensitivity = sensitivity;
    }


    /**
     * Both values stay 0 until fillParamElement copies them in.
     */
    SoundDetectionParam() {
        super("cap19");

    }

    @Override
    SoundDetectionParamElement getParamElement() {
        SoundDetectionParamElement paramElement = new SoundDetectionParamElement();
        paramElement.un_switch = soundSwitch;
        paramElement.un_sensitivity = sensitivity;
        return paramElement;
    }

    @Override
    void fillParamElement(SoundDetectionParamElement let) {
        // A null element keeps both previous values.
        if (let != null) {
            soundSwitch = let.un_switch;
            sensitivity = let.un_sensitivity;
        }
    }


}
