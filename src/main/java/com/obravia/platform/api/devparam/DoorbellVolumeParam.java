/*
 * Carries doorbell volume and ring switch together, so one set request writes both keys; whichever
 * field the caller did not mean to change is sent as its current value.
 */
package com.obravia.platform.api.devparam;

public class DoorbellVolumeParam extends DevParam<DoorbellVolumeParamElement> {

    public int volume;//音量级别0-9，值越大音量越大
    public int ringSwitch;//铃声开关:0:关闭，1：打开

    /**
     * Values are stored as given; the 0-9 range is not checked here.
     */
    public DoorbellVolumeParam(int volume, int ringSwitch) {
        super(DevParamCmdType.DoorbellVolume);
        this.volume = volume;
        this.ringSwitch = ringSwitch;
    }

    DoorbellVolumeParam() {
        super(DevParamCmdType.DoorbellVolume);
    }

    @Override
    DoorbellVolumeParamElement getParamElement() {
        DoorbellVolumeParamElement doorbellVolumeParamElement = new DoorbellVolumeParamElement();
        doorbellVolumeParamElement.volume_level = volume;
        doorbellVolumeParamElement.doorbell_ring_switch = ringSwitch;
        return doorbellVolumeParamElement;
    }

    @Override
    void fillParamElement(DoorbellVolumeParamElement paramElement) {
        // A null element keeps both fields unchanged.
        if (paramElement != null) {
            this.volume = paramElement.volume_level;
            this.ringSwitch = paramElement.doorbell_ring_switch;
        }
    }
}
