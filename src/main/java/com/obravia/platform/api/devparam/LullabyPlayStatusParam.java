/*
 * Carries the ID of the lullaby track being played, under the LullabyPlayStatus key.
 * parseDeviceParam has no case for that key, so replies of this type are not turned into this
 * class there.
 */
package com.obravia.platform.api.devparam;

@Deprecated
public class LullabyPlayStatusParam extends DevParam<LullabyPlayStatusParamElement> {

    public int alarmRingPlay;//正在播放的铃声歌曲ID

    public LullabyPlayStatusParam(int alarmRingPlay) {
        super(DevParamCmdType.LullabyPlayStatus);
        this.alarmRingPlay = alarmRingPlay;
    }

    LullabyPlayStatusParam() {
        super(DevParamCmdType.LullabyPlayStatus);
    }

    @Override
    LullabyPlayStatusParamElement getParamElement() {
        LullabyPlayStatusParamElement lullabyPlayStatusParamElement = new LullabyPlayStatusParamElement();
        // The ID is sent under alarm_ring_play_flag.
        lullabyPlayStatusParamElement.alarm_ring_play_flag = alarmRingPlay;
        return lullabyPlayStatusParamElement;
    }

    @Override
    void fillParamElement(LullabyPlayStatusParamElement paramElement) {
        // A null element leaves alarmRingPlay unchanged.
        if (paramElement != null) {
            this.alarmRingPlay = paramElement.alarm_ring_play_flag;
        }
    }
}
