/*
 * Carries the human tracking switch, sent under HumanTrackSetting and filled back from replies by
 * parseDeviceParam.
 */
package com.obravia.platform.api.devparam;

public class HumanTrackSettingParam extends DevParam<HumanTrackSettingParamElement> {

    public int humanSwitch;//人体跟踪功能开关：0：关闭，1：打开

    public HumanTrackSettingParam(int humanSwitch) {
        super(DevParamCmdType.HumanTrackSetting);
        this.humanSwitch = humanSwitch;
    }

    HumanTrackSettingParam() {
        super(DevParamCmdType.HumanTrackSetting);
    }

    @Override
    HumanTrackSettingParamElement getParamElement() {
        HumanTrackSettingParamElement humanTrackSettingParamElement = new HumanTrackSettingParamElement();
        // The wire key is un_switch, which does not follow the field name, so renaming either side
        // must keep this mapping.
        humanTrackSettingParamElement.un_switch = humanSwitch;
        return humanTrackSettingParamElement;
    }

    @Override
    void fillParamElement(HumanTrackSettingParamElement paramElement) {
        // A null element leaves humanSwitch unchanged.
        if (paramElement != null) {
            this.humanSwitch = paramElement.un_switch;
        }
    }
}
