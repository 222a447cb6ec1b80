/*
 * One int holds both the low-power switch and the video quality as four codes, carried under the
 * a_doorbell_lowpower key.
 */
package com.obravia.platform.api.devparam;

public class LowpowerModeSettingParam extends DevParam<LowpowerModeSettingParamElement> {

    public int lowpowerSwitch;//0：关闭（高清），1：打开(高清)，2：关闭（标清），3：打开（标清）

    /**
     * The code is stored and sent as given; nothing limits it to 0-3.
     */
    public LowpowerModeSettingParam(int lowpowerSwitch){
        super(DevParamCmdType.LowpowerModeSetting);
        this.lowpowerSwitch = lowpowerSwitch;
    }

    LowpowerModeSettingParam() {
        super(DevParamCmdType.LowpowerModeSetting);
    }

    @Override
    LowpowerModeSettingParamElement getParamElement() {
        LowpowerModeSettingParamElement lowpowerModeSettingParamElement = new LowpowerModeSettingParamElement();
        lowpowerModeSettingParamElement.a_doorbell_lowpower = lowpowerSwitch;
        return lowpowerModeSettingParamElement;
    }

    @Override
    void fillParamElement(LowpowerModeSettingParamElement paramElement) {
        // A null element leaves lowpowerSwitch unchanged.
        if (paramElement != null) {
            this.lowpowerSwitch = paramElement.a_doorbell_lowpower;
        }
    }
}
