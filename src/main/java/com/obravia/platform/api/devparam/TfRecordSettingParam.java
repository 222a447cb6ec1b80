/*
 * Copies the manual record switch between manualRecordSwitch and the element's
 * manual_record_switch in both directions, with "cap63" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

/***
 * SD 相关属性设置
 */
@Deprecated
public class TfRecordSettingParam extends DevParam<TfRecordSettingParamElement> {
    public int manualRecordSwitch;

    public TfRecordSettingParam(int manualRecordSwitch) {
        super("cap63");
        this.manualRecordSwitch = manualRecordSwitch;
    }

    /**
     * manualRecordSwitch stays 0 until fillParamElement runs.
     */
    TfRecordSettingParam() {
        super("cap63");
    }

    @Override
    TfRecordSettingParamElement getParamElement() {
        TfRecordSettingParamElement paramElement = new TfRecordSettingParamElement();
        paramElement.manual_record_switch = manualRecordSwitch;
        return paramElement;
    }

    @Override
    void fillParamElement(TfRecordSettingParamElement let) {
        // A null element keeps the current switch value.
        if (let != null) {
            manualRecordSwitch = let.manual_record_switch;
        }

    }

}
