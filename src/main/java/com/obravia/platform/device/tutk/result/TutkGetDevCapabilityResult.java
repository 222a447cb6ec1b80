/*
 * Decodes a device capability reply whose response code also selects the capability layout: 101,
 * 102 and 103 each pick one of three JSON shapes, parsed into the fields A, B or C. parserJson
 * records the code in capType, then dispatches to one handler, which maps the matching Response
 * class onto a new capability object. Integer flags become booleans by comparing with 1, while a
 * few multi-valued fields are copied as raw numbers. Readers should check capType to know which of
 * A, B or C was filled.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.domain.DevCapabilityA;
import com.obravia.platform.device.domain.DevCapabilityB;
import com.obravia.platform.device.domain.DevCapabilityC;
import com.obravia.platform.device.result.GetDevCapabilityResult;

/**
 * 设备功能结果
 */

public class TutkGetDevCapabilityResult extends GetDevCapabilityResult {

    public TutkGetDevCapabilityResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // capType stores the raw code, so a value other than 101, 102 or 103 is still recorded but
        // leaves A, B and C unassigned by this method.
        capType = responseCode; // 101,102,103
        if (101 == responseCode) {
            handleA(json);
        } else if (102 == responseCode) {
            handleB(json);
        } else if (103 == responseCode) {
            handleC(json);
        }
    }

    /**
     * Layout 101 has five feature flags. A flag counts as present only when it equals exactly 1,
     * so 0, 2 or a missing key (left at the int default 0) all give false.
     */
    private void handleA(String json) {
        ResponseA response = gson.fromJson(json, ResponseA.class);
        A = new DevCapabilityA();
        A.hasPir = response.pir_flag == 1;
        A.hasPtz = response.ptz_flag == 1;
        A.hasMic = response.mic_flag == 1;
        A.hasSpeaker = response.speaker_flag == 1;
        A.hasTemp = response.temperature_flag == 1;
    }

    /**
     * Layout 102 copies the device type as is and keeps c_smart_connect_flag as a raw int in
     * smartConnect. Every other field, including ethernet_flag, becomes a boolean that is true
     * only for the value 1.
     */
    private void handleB(String json) {
        ResponseB response = gson.fromJson(json, ResponseB.class);
        B = new DevCapabilityB();
        B.devType = response.c_device_type;
        B.hasIc = response.c_encrypted_ic_flag == 1;
        B.hasPir = response.c_pir_flag == 1;
        B.hasPtz = response.c_ptz_flag == 1;
        B.hasMic = response.c_mic_flag == 1;
        B.hasSpeaker = response.c_speaker_flag == 1;
        B.hasSdCard = response.c_sd_flag == 1;
        B.hasTemp = response.c_temperature_flag == 1;
        B.isSupportTimeZone = response.c_timezone_flag == 1;
        B.hasNightVison = response.c_night_vison_flag == 1;
        B.hasEthernet = response.ethernet_flag == 1;
        B.smartConnect = response.c_smart_connect_flag;
        B.hasMotionDetection = response.c_motion_detection_flag == 1;
        B.isSupportRecord = response.c_record_duration_flag == 1;
    }

    /**
     * Layout 103 adds light and voice detection flags to the 102 fields. Unlike handleB, it keeps
     * ethernet_flag as the raw integer ethernetType rather than a boolean.
     */
    private void handleC(String json) {
        ResponseC response = gson.fromJson(json, ResponseC.class);
        C = new DevCapabilityC();
        C.devType = response.c_device_type;
        C.hasIc = response.c_encrypted_ic_flag == 1;
        C.hasPir = response.c_pir_flag == 1;
        C.hasPtz = response.c_ptz_flag == 1;
        C.hasMic = response.c_mic_flag == 1;
        C.hasSpeaker = response.c_speaker_flag == 1;
        C.hasSdcard = response.c_sd_flag == 1;
        C.isSupportTemp = response.c_temperature_flag == 1;
        C.isSupportTimezone = response.c_timezone_flag == 1;
        C.hasNightVison = response.c_night_vison_flag == 1;
        C.ethernetType = response.ethernet_flag;
        C.smartType = response.c_smart_connect_flag;
        C.isSupportMotion = response.c_motion_detection_flag == 1;
        C.isSupportRecord = response.c_record_duration_flag == 1;
        C.hasLightFlag = response.c_light_flag == 1;
        C.hasVoiceDetection = response.c_voice_detection_flag == 1;
    }

    /**
     * gson matches JSON keys to these field names, so each name must equal the key in the 101
     * reply exactly.
     */
    class ResponseA {
        public int speaker_flag;
        public int pir_flag;
        public int ptz_flag;
        public int mic_flag;
        public int resolution_1_flag;
        public int temperature_flag;
        public int resolution_0_flag;
    }

    class ResponseB {
        public int c_encrypted_ic_flag;
        public int c_pir_flag;
        public int c_ptz_flag;
        public int c_mic_flag;
        public int c_speaker_flag;
        public int c_sd_flag;
        public int c_temperature_flag;
        public int c_timezone_flag;
        public int c_night_vison_flag;
        public int c_smart_connect_flag;
        public int ethernet_flag;
        public int un_resolution_0_flag;
        public int un_resolution_1_flag;
        public int un_resolution_2_flag;
        public int c_motion_detection_flag;
        public int c_record_duration_flag;
        public int c_device_type;
    }

    class ResponseC {
        public int c_encrypted_ic_flag;
        public int c_pir_flag;
        public int c_ptz_flag;
        public int c_mic_flag;
        public int c_speaker_flag;
        public int c_sd_flag;
        public int c_temperature_flag;
        public int c_timezone_flag;
        public int c_night_vison_flag;
        public int c_smart_connect_flag;
        public int ethernet_flag;
        public int un_resolution_0_flag;
        public int un_resolution_1_flag;
        public int un_resolution_2_flag;
        public int c_motion_detection_flag;
        public int c_record_duration_flag;
        public int c_device_type;
        public int c_light_flag; // 灯光控制功能
        public int c_voice_detection_flag; // 声音检测
        public int align1;
    }
}
