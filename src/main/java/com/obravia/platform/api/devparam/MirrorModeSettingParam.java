/*
 * Copies the mirror mode between the public mirrorMode field and MirrorModeSettingParamElement.
 * getParamElement writes it out, fillParamElement reads it back, and "cap32" is passed to
 * DevParam.
 */
package com.obravia.platform.api.devparam;

public class MirrorModeSettingParam extends DevParam<MirrorModeSettingParamElement> {
    public int mirrorMode;

    public MirrorModeSettingParam(int mirrorMode) {
        super("cap32");
        this.mirrorMode = mirrorMode;
    }

    /**
     * mirrorMode stays 0 until fillParamElement copies a value in.
     */
    MirrorModeSettingParam() {
        super("cap32");
    }

    @Override
    MirrorModeSettingParamElement getParamElement() {
        MirrorModeSettingParamElement paramElement = new MirrorModeSettingParamElement();
        paramElement.mirror_mode = mirrorMode;
        return paramElement;
    }

    @Override
    void fillParamElement(MirrorModeSettingParamElement let) {
        // A null element leaves the current mirrorMode unchanged.
        if (let != null) {
            mirrorMode = let.mirror_mode;
        }

    }

}
