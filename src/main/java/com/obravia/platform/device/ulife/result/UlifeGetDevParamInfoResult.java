/*
 * Maps a device parameter reply into a new DevParamInfo covering detection sensitivities and
 * switches, LED, mic and camera switches, mirror mode, recording, battery and doorbell settings.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.DevParamInfo;
import com.obravia.platform.device.result.GetDevParamInfoResult;
import com.obravia.platform.device.ulife.response.GetDevParamInfoResponse;

public class UlifeGetDevParamInfoResult extends GetDevParamInfoResult {

    public UlifeGetDevParamInfoResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevParamInfoResponse response = gson.fromJson(json, GetDevParamInfoResponse.class);
        // Stops before creating info when any reply level is missing, so info keeps its prior
        // value.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetDevParamInfoResponse.Param param = response.Body.DeviceParam;

        info = new DevParamInfo();
        info.audioDetect = param.audio_alarm_sensitivity;
        info.audioSwitch = param.audio_alarm_switch;
        info.ledSwitch = param.device_led_switch;
        info.micSwitch = param.device_mic_switch;
        // device_switch feeds cameraSwitch and mode feeds mirrorMode, so the reply names differ
        // from the field names here.
        info.cameraSwitch = param.device_switch;
        info.mirrorMode = param.mode;
        info.motionDetect = param.motion_detect_sensitivity;
        info.motionDetectSwitch = param.motion_detect_switch;
        info.pirDetect = param.pir_detect_sensitivity;
        info.pirDetectSwitch = param.pir_detect_switch;
        // Every value is copied raw; unlike the capability parse, none is turned into a boolean
        // here.
        info.recordSwitch = param.un_manual_record_switch;
        info.batteryLevel = param.battery_level;
        info.doorbellRing = param.doorbell_ring;
        info.doorbellLed = param.doorbell_led;
        info.voiceOperatedSwitch = param.voice_operated_switch;
        info.stationBells = param.a_station_bells;
    }
}
