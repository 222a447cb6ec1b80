/*
 * Carries the chosen lullaby track ID under LullabySetting, sent through getElement and read back
 * by parseDeviceParam.
 */
package com.obravia.platform.api.devparam;

@Deprecated
public class LullabySettingParam extends DevParam<LullabySettingParamElement> {

    public int alarmRingNo;//铃声歌曲ID

    public LullabySettingParam(int alarmRingNo) {
        super(DevParamCmdType.LullabySetting);
        this.alarmRingNo = alarmRingNo;
    }

    LullabySettingParam() {
        super(DevParamCmdType.LullabySetting);
    }

    @Override
    LullabySettingParamElement getParamElement() {
        LullabySettingParamElement lullabySettingParamElement = new LullabySettingParamElement();
        // The ID is sent under the alarm_ring_no key.
        lullabySettingParamElement.alarm_ring_no = alarmRingNo;
        return lullabySettingParamElement;
    }

    @Override
    void fillParamElement(LullabySettingParamElement paramElement) {
        // A null element keeps alarmRingNo unchanged.
        if (paramElement != null) {
            this.alarmRingNo = paramElement.alarm_ring_no;
        }
    }
}
