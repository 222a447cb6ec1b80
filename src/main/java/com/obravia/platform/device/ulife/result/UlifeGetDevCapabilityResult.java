/*
 * Translates a device capability reply into a DevCapabilityC object, turning numeric flags into
 * booleans and keeping several raw values beside them. The constructor sets capType to 103 after
 * the base constructor returns. Each parse builds a new C, which replaces any earlier one.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.DevCapabilityC;
import com.obravia.platform.device.result.GetDevCapabilityResult;
import com.obravia.platform.device.ulife.response.GetDevCapabilityResponse;

public class UlifeGetDevCapabilityResult extends GetDevCapabilityResult {

    public UlifeGetDevCapabilityResult(int eventType, int code, String json){
        super(0, eventType, code, json);
        capType = 103;
    }

    @Override
    protected void parserJson(String json) {
        GetDevCapabilityResponse response = gson.fromJson(json, GetDevCapabilityResponse.class);
        // A missing reply part returns before C is created, leaving C as it was.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetDevCapabilityResponse.Param param = response.Body.DeviceParam;

        C = new DevCapabilityC();
        C.devType = param.c_device_type;
        // Most flags count as true only when exactly 1, so a value of 2 reads as false for them.
        C.hasIc = param.c_encrypted_ic_flag == 1;
        C.hasPir = param.c_pir_flag == 1;
        C.hasPtz = param.c_ptz_flag == 1;
        C.hasMic = param.c_mic_flag == 1;
        C.hasSpeaker = param.c_speaker_flag == 1;
        C.hasSdcard = param.c_sd_flag == 1;
        C.isSupportTemp = param.c_temperature_flag == 1;
        // Any positive timezone flag means support, and the raw value is kept in timeZoneType.
        C.isSupportTimezone = param.c_timezone_flag > 0;
        C.timeZoneType = param.c_timezone_flag;
        // Night vision counts as supported for flag 1 or 2, and nightVisonType keeps the raw
        // value.
        C.hasNightVison = param.c_night_vison_flag == 1 || param.c_night_vison_flag == 2;
        C.nightVisonType = param.c_night_vison_flag;
        C.ethernetType = param.ethernet_flag;
        C.smartType = param.c_smart_connect_flag;
        // Motion detection is accepted for values 1 to 3, so 0 or 4 reads as unsupported.
        C.isSupportMotion = param.c_motion_detection_flag == 1 || param.c_motion_detection_flag == 2
                || param.c_motion_detection_flag == 3;
        C.motionType = param.c_motion_detection_flag;
        C.isSupportRecord = param.c_record_duration_flag == 1;
        C.hasLightFlag = param.c_light_flag == 1;
        C.hasVoiceDetection = param.c_audio_alarm_detection_flag == 1;
        // Lullaby support is true for align1 from 1 to 7 and false for 0, negative values or 8 and
        // above; lullabyType keeps the raw value.
        C.isSupportLullaby = param.align1 == 1 || param.align1 == 2 || param.align1 == 3
                || param.align1 == 4 || param.align1 == 5 || param.align1 == 6
                || param.align1 == 7;
        C.lullabyType = param.align1;
        C.isSupportSoundLight = param.c_sound_light_shock_flag == 1;
        C.hasBattery = param.c_battery_flag == 1;
        C.isSupportWakeOn = param.c_wake_on_lan_flag == 1;
        C.isSupportLedSw = param.c_led_sw_flag == 1;
        C.isSupportCamSw = param.c_camera_sw_flag == 1;
        C.isSupportMicSw = param.c_camera_mic_sw_flag == 1;
        C.isSupportCloud = param.c_cloud_storage_flag == 1;
        C.isSupportStreamPsw = param.c_stream_authentication_flag == 1;
        C.isSupportBatteryLevel = param.c_battery_level_flag == 1;
        C.isSupportNetlinkSignal = param.c_netlink_signal_flag == 1;
        C.isSupportAlexaVoice = param.c_Alexa_Voice_Service_flag == 1;
        // One value carries two features: 1 means Alexa only, 2 means Google Home only and 3 means
        // both. For example, 3 sets isSupportAlexaSkills, isSupportEhco, isSupportShow and
        // isSupportGoogleHome all true.
        C.isSupportAlexaSkills = param.c_Alexa_Skills_Kit_flag == 1 || param.c_Alexa_Skills_Kit_flag == 3;
        // Echo and Show support are copied from the Alexa skills result rather than read from the
        // reply, so these lines must stay after it.
        C.isSupportEhco = C.isSupportAlexaSkills;
        C.isSupportShow = C.isSupportAlexaSkills;
        C.isSupportGoogleHome = param.c_Alexa_Skills_Kit_flag == 2 || param.c_Alexa_Skills_Kit_flag == 3;
        C.isSupportHumidity = param.c_humidity_flag == 1;
        C.isSupportWbgt = param.c_wbgt_flag == 1;
        C.isSupportDoorbellLed = param.c_doorbell_led == 1;
        C.isSupportDoorbellRing = param.c_doorbell_ring == 1;
        C.isSupportPirDistance = param.c_pir_distance_flag == 1;
        // Uses != 0, so any non-zero value, negative ones included, counts as support; the raw
        // value goes to supportIotSensorTypes.
        C.isSupportIotSensor = param.c_iot_sensor_flag != 0;
        C.supportIotSensorTypes = param.c_iot_sensor_flag;
        C.isSupportCryAlarm = param.c_avs_cry_flag != 0;
        C.isSupStationBells = param.a_station_bells == 1;
        C.isSupDoorbellLed = param.a_doorbell_led == 1;
        C.isSupDoorbellBells = param.a_doorbell_bells == 1;
        C.isSupDoorbellRemoveAlarm = param.a_doorbell_remove_alarm == 1;
        C.isSupDoorbellLowpower = param.a_doorbell_lowpower == 1;
        C.isSupDoorbellPir = param.a_doorbell_pir == 1;
        // From here on, the values are copied raw with no conversion.
        C.httpsSupport = param.a_https_support;
        C.stationBells = param.a_station;
        C.doorbellBandwidth = param.a_doorbell_bandwidth;
        C.smartMotionDetection = param.c_smart_motion_detection_flag;
        C.smartObjMotionDetection = param.c_object_tracking_flag;
        C.humanTrackingFlag = param.c_human_tracking_flag;
        C.speakerVolume = param.c_speaker_volume_flag;
        C.pushInterval = param.c_push_interval;
        C.p2pEncryption = param.c_p2p_encryption_flag;
        C.mainStream = param.un_resolution_0_flag;
        C.recordAlarmAllType = param.c_record_alarm_to_all_flag;
    }
}
