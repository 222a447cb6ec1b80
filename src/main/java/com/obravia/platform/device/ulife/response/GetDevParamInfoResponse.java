/*
 * Gathers many settings in one Param. Several fields repeat values that single-purpose replies
 * carry, such as battery_level in GetBatteryLevelResponse and device_switch in
 * GetDevSwitchResponse.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with all of its switch and sensitivity settings.
 */
public class GetDevParamInfoResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        /**
         * This audio alarm pair matches what SetAudioDetectRequest sends as un_sensitivity and
         * un_switch, but under different names.
         */
        public int audio_alarm_sensitivity;
        public int audio_alarm_switch;
        public int device_led_switch;
        public int device_mic_switch;
        public int device_switch;
        public int mode;
        public int motion_detect_sensitivity;
        public int motion_detect_switch;
        public int pir_detect_sensitivity;
        public int pir_detect_switch;
        public int un_manual_record_switch;
        public int battery_level;
        public int doorbell_ring;
        public int doorbell_led;
        public int voice_operated_switch;
        public int a_station_bells;
    }
}
