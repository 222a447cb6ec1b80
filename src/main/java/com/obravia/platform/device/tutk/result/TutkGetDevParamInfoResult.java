/*
 * Fills a DevParamInfo from the device parameter reply when the response code is zero. The JSON's
 * snake_case keys land in Response and are then copied, under different names, into the domain
 * object. Identity strings come first, then switches and sensitivities as plain ints.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.domain.DevParamInfo;
import com.obravia.platform.device.result.GetDevParamInfoResult;

public class TutkGetDevParamInfoResult extends GetDevParamInfoResult {

    public TutkGetDevParamInfoResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // A nonzero response code leaves info unassigned here, so callers cannot assume it is set.
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            info = new DevParamInfo();
            info.deviceId = response.device_id;
            info.MAC = response.macaddr;
            info.softVersion = response.soft_ver;
            info.firmVersion = response.firm_ver;
            info.modelNum = response.model_num;
            info.wifiSSID = response.wifi_ssid;

            // Integer settings are copied unchanged. motion_detect_sensitivity becomes
            // motionDetect and, below, audio_alarm_sensitivity becomes audioDetect, so a search by
            // JSON key misses these fields.
            info.mirrorMode = response.video_mirror_mode;
            info.recordSwitch = response.manual_record_switch;
            info.motionDetect = response.motion_detect_sensitivity;
            info.pirDetectSwitch = response.pir_detect_switch;

            info.videoQualtty = response.video_quality;
            info.audioDetect = response.audio_alarm_sensitivity;

        }
    }

    class Response {
        public String device_id;
        public String macaddr;
        public String firm_ver;
        public String soft_ver;
        public String model_num;
        public String wifi_ssid;
        public int pir_detect_switch;
        public int manual_record_switch;
        public int video_mirror_mode;
        public int motion_detect_sensitivity;
        public int audio_alarm_sensitivity;
        public int video_quality;
    }
}
