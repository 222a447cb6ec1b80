/*
 * Turns one device reply into a typed result object. parser either deserializes the JSON text with
 * Gson into a DevResponse or reuses a response the caller already parsed. It logs the command type
 * and codes, then picks one status code. A switch on the body's CMDType builds the matching result
 * class, or a plain DevResult tagged with a DevCmd value when the reply has no dedicated class.
 * The nested EventType class holds the int codes the switch compares against, and most case groups
 * list a request code together with its response code. Parse failures and unmatched codes both
 * yield null, so callers must check for it.
 */
package com.obravia.platform.api;

import com.google.gson.Gson;
import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.result.AiDeleteFaceResult;
import com.obravia.platform.device.result.AiGetEveryBodyResult;
import com.obravia.platform.device.result.AiGetRelationListResult;
import com.obravia.platform.device.result.AiSetFaceBackResult;
import com.obravia.platform.device.result.AiStoreFaceImageResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetAutoUpgradeResult;
import com.obravia.platform.device.result.GetCameraSignoResult;
import com.obravia.platform.device.result.GetCryAlarmInfoResult;
import com.obravia.platform.device.result.GetDeviceLogParamResult;
import com.obravia.platform.device.result.GetDoorbellBellsParamResult;
import com.obravia.platform.device.result.GetGatewayVolumeResult;
import com.obravia.platform.device.result.GetHumanTrackingResult;
import com.obravia.platform.device.result.GetIotStrobeSirenStateResult;
import com.obravia.platform.device.result.GetPirDetectResult;
import com.obravia.platform.device.result.GetPushAlarmIntervalResult;
import com.obravia.platform.device.result.GetPushMessagesParamsResult;
import com.obravia.platform.device.result.GetRecordHourListResult;
import com.obravia.platform.device.result.GetRecordStatusResult;
import com.obravia.platform.device.result.GetSmdAlarmResult;
import com.obravia.platform.device.result.GetSmdObjAlarmResult;
import com.obravia.platform.device.result.GetSnapDistanceResult;
import com.obravia.platform.device.result.GetSoundLightAlarmManualResult;
import com.obravia.platform.device.result.GetSoundLightAlarmResult;
import com.obravia.platform.device.result.GetSpeakerVolumeResult;
import com.obravia.platform.device.result.GetStationBellsParamResult;
import com.obravia.platform.device.result.GetStillCamTimeResult;
import com.obravia.platform.device.result.GetStorageStatusResult;
import com.obravia.platform.device.result.GetStreamBitRateLevelResult;
import com.obravia.platform.device.result.GetSubCameraStatusResult;
import com.obravia.platform.device.result.GetSubDeviceInfoResult;
import com.obravia.platform.device.result.GetUpgradeStatusResult;
import com.obravia.platform.device.result.IotDelCountdownResult;
import com.obravia.platform.device.result.IotDelTimeingResult;
import com.obravia.platform.device.result.IotGetCountdownResult;
import com.obravia.platform.device.result.IotGetStateResult;
import com.obravia.platform.device.result.IotGetTimeingResult;
import com.obravia.platform.device.result.IotGetTimeingTotalResult;
import com.obravia.platform.device.result.IotSetCountDownResult;
import com.obravia.platform.device.result.IotSetResetResult;
import com.obravia.platform.device.result.IotSetSwitchResult;
import com.obravia.platform.device.result.IotSetTimeingResult;
import com.obravia.platform.device.result.IotValidTimeingResult;
import com.obravia.platform.device.result.KeepAliveResult;
import com.obravia.platform.device.result.PairIotStrobeSirenResult;
import com.obravia.platform.device.result.SetCheckNewIotSensorResult;
import com.obravia.platform.device.result.SetTemperatureResult;
import com.obravia.platform.device.ulife.response.DevResponse;
import com.obravia.platform.device.ulife.result.UlifeAddNewIotSensorResult;
import com.obravia.platform.device.ulife.result.UlifeCancelUpdateResult;
import com.obravia.platform.device.ulife.result.UlifeCheckDoorCamStatusResult;
import com.obravia.platform.device.ulife.result.UlifeFormatDevSdResult;
import com.obravia.platform.device.ulife.result.UlifeGetAllAlarmListResult;
import com.obravia.platform.device.ulife.result.UlifeGetAllRecordListResult;
import com.obravia.platform.device.ulife.result.UlifeGetAudioDetectResult;
import com.obravia.platform.device.ulife.result.UlifeGetAutoFeedPlanResult;
import com.obravia.platform.device.ulife.result.UlifeGetBatteryLevelResult;
import com.obravia.platform.device.ulife.result.UlifeGetBowlSettingResult;
import com.obravia.platform.device.ulife.result.UlifeGetChannelPirDetectResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevCapabilityResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevInfoResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevNightSwitchResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevParamInfoResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevRecordDurationResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevRingResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevSdInfoResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevSwitchResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevWbgtResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevWifiListResult;
import com.obravia.platform.device.ulife.result.UlifeGetFeedRemainResult;
import com.obravia.platform.device.ulife.result.UlifeGetFileForDayResult;
import com.obravia.platform.device.ulife.result.UlifeGetFileForMonthResult;
import com.obravia.platform.device.ulife.result.UlifeGetHumidityResult;
import com.obravia.platform.device.ulife.result.UlifeGetIotSensorStateResult;
import com.obravia.platform.device.ulife.result.UlifeGetLightTimeInfoResult;
import com.obravia.platform.device.ulife.result.UlifeGetManualFeedResult;
import com.obravia.platform.device.ulife.result.UlifeGetMotionDetectResult;
import com.obravia.platform.device.ulife.result.UlifeGetNetlinkSignalResult;
import com.obravia.platform.device.ulife.result.UlifeGetRefreshAlarmRecordListResult;
import com.obravia.platform.device.ulife.result.UlifeGetRefreshOldestTimeResult;
import com.obravia.platform.device.ulife.result.UlifeGetRefreshRecordListResult;
import com.obravia.platform.device.ulife.result.UlifeGetStreamPswResult;
import com.obravia.platform.device.ulife.result.UlifeGetTempHumWbgtResult;
import com.obravia.platform.device.ulife.result.UlifeGetTempResult;
import com.obravia.platform.device.ulife.result.UlifeGetTimeInfoResult;
import com.obravia.platform.device.ulife.result.UlifeGetTlightStatusResult;
import com.obravia.platform.device.ulife.result.UlifeGetTlightSwitchResult;
import com.obravia.platform.device.ulife.result.UlifeGetTlightTimeResult;
import com.obravia.platform.device.ulife.result.UlifeGetVoiceOperatedSwitchResult;
import com.obravia.platform.device.ulife.result.UlifeResetDevTimeResult;
import com.obravia.platform.device.ulife.result.UlifeSetAudioDetectResult;
import com.obravia.platform.device.ulife.result.UlifeSetMotionDetectResult;
import com.obravia.platform.device.ulife.result.UlifeSetPirDetectResult;
import com.obravia.platform.device.ulife.result.UlifeSetUpdateResult;
import com.obravia.platform.device.ulife.result.UlifeSetVideoModeResult;
import com.obravia.platform.device.ulife.result.UlifeSetWifiInfoResult;
import com.obravia.platform.device.util.LogUtil;

/**
 * Has only static members and keeps no state between calls. Each parser invocation builds its own
 * Gson and its own result object, and EventType supplies the constants that its switch compares
 * against.
 */
public class UlifeResultParser extends BaseParser {

    /**
     * Returns a new result, or null on failure. eventType is never inspected here; it is passed
     * unchanged into every result. jsonOutBody is parsed only when response is null, but every
     * result constructor below also receives it. A non-zero code overrides the reply's ResultCode.
     * request is forwarded only to the month event list result and the three refresh-list results;
     * all other branches ignore it. response, when given, must actually be a DevResponse.
     */
    public static DevResult parser(int eventType, int code, String jsonOutBody, int request, BaseResponse response) {
        // Stays null on the exception path and in the default branch, which is how callers learn
        // that nothing could be parsed.
        DevResult result = null;
        // Declared outside the try so the switch after it can read the parsed body. By the time
        // the switch runs, the log statement inside the try has already dereferenced its nested
        // fields.
        DevResponse devResponse = null;
        try {
            // A caller that has already deserialized the reply can pass it in to avoid a second
            // Gson pass over the same text.
            if (response == null) {
                // A new Gson instance is created on every call. Malformed JSON makes Gson throw,
                // and the catch below turns that into a null return.
                devResponse = new Gson().fromJson(jsonOutBody, DevResponse.class);
            } else {
                // The cast is unchecked at compile time. Passing any other BaseResponse subtype
                // throws ClassCastException, which the catch below handles like a parse error.
                devResponse = (DevResponse) response;
            }
            // Besides logging, this line validates the reply. It walks Body, then DeviceParam,
            // then CMDType, so a reply missing either nested object, or a null devResponse, throws
            // NullPointerException here. That exception is caught and the method returns null.
            // Without this walk, the same null would surface later in the switch, which sits
            // outside the try and would let the exception escape to the caller. Moving or removing
            // the log line therefore changes the failure behaviour.
            LogUtil.d("DEV_JNI", "-------------Parser:" + devResponse.Body.DeviceParam.CMDType
                    + "::code=" + code
                    + "::ResultCode=" + devResponse.ResultCode
                    + "::" + jsonOutBody);
        } catch (Exception e) {
            // Catches every Exception type, so JSON syntax errors, bad casts and missing nested
            // fields all end up here and are reported only through this debug log.
            LogUtil.d("DEV_JNI", "-------------Parser ERROR:" + e.getMessage());
            // result has not been assigned yet, so this returns null.
            return result;
        }

        // A non-zero transport or caller code wins over the device's own ResultCode. For example,
        // code = -1 with ResultCode = 0 gives retCode = -1, while code = 0 with ResultCode = 5
        // gives retCode = 5. The device value is reported only when the caller saw no error of its
        // own.
        int retCode = (code != 0) ? code : devResponse.ResultCode;
        // Dispatch uses the CMDType inside the reply body, not the eventType argument. Case labels
        // must be compile-time constants with distinct values, so a new EventType constant that
        // reuses a value already used as a label stops this switch from compiling. Every
        // constructor call below runs outside the try block, so any exception thrown while a
        // result class parses jsonOutBody reaches the caller instead of producing null.
        switch (devResponse.Body.DeviceParam.CMDType) {
            // Both codes of a pair go to the same branch, so the result does not depend on whether
            // the reply carries the request code or the response code. This constructor has no
            // leading int argument, unlike some classes further down, so each line copied between
            // cases must match its target class's signature.
            case EventType.IOTYPE_USER_IPCAM_DEVINFO_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVINFO_RESP:
                result = new UlifeGetDevInfoResult(eventType, retCode, jsonOutBody);
                break;
            // Uses the generic DevResult because this reply needs no extra parsing. The DevCmd tag
            // modifyStreamPsw is distinct from the setStreamPsw tag in the next branch, which lets
            // callers tell the two password commands apart.
            case EventType.IOTYPE_USER_IPCAM_SETPASSWORD_REQ:
            case EventType.IOTYPE_USER_IPCAM_SETPASSWORD_RESP:
                result = new DevResult(0, DevResult.DevCmd.modifyStreamPsw, eventType, retCode, jsonOutBody);
                break;
            // Shares the DevResult class with the branch above but is tagged setStreamPsw, so a
            // reply to either authentication code is reported as a separate command from
            // SETPASSWORD.
            case EventType.IOTYPE_USER_IPCAM_SET_AUTHENTICATION_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_AUTHENTICATION_RESP:
                result = new DevResult(0, DevResult.DevCmd.setStreamPsw, eventType, retCode, jsonOutBody);
                break;
            // The read counterpart of the authentication pair gets its own class,
            // UlifeGetStreamPswResult, which takes a leading int before eventType.
            case EventType.IOTYPE_USER_IPCAM_GET_AUTHENTICATION_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_AUTHENTICATION_RESP:
                result = new UlifeGetStreamPswResult(0, eventType, retCode, jsonOutBody);
                break;
            // Only the 0x03C9/0x03CA pair reaches this branch. The ABILITY1 and ABILITY2 response
            // codes declared in EventType are not case labels, so a reply carrying either of them
            // falls to default and yields null.
            case EventType.IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY_RESP:
                result = new UlifeGetDevCapabilityResult(eventType, retCode, jsonOutBody);
                break;
            // One of four branches that also pass request, so the month result receives the
            // caller's request value along with the reply text.
            case EventType.IOTYPE_USER_IPCAM_GET_MONTH_EVENT_LIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_MONTH_EVENT_LIST_RESP:
                result = new UlifeGetFileForMonthResult(eventType, retCode, jsonOutBody, request);
                break;
            // Unlike the month list above, the day list constructor does not take request.
            case EventType.IOTYPE_USER_IPCAM_GET_DAY_EVENT_LIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_DAY_EVENT_LIST_RESP:
                result = new UlifeGetFileForDayResult(eventType, retCode, jsonOutBody);
                break;
            // Read and write of the same setting are handled asymmetrically. The get reply is
            // parsed by UlifeGetDevRecordDurationResult, while the set reply below is only tagged
            // setDevRecordDuration on a plain DevResult.
            case EventType.IOTYPE_USER_IPCAM_GETRCD_DURATION_REQ:
            case EventType.IOTYPE_USER_IPCAM_GETRCD_DURATION_RESP:
                result = new UlifeGetDevRecordDurationResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SETRCD_DURATION_REQ:
            case EventType.IOTYPE_USER_IPCAM_SETRCD_DURATION_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevRecordDuration, eventType, retCode, jsonOutBody);
                break;
            // The set reply is handled by a Ulife-specific class, while the matching get below
            // uses the shared GetPirDetectResult from the generic result package, which takes a
            // leading int.
            case EventType.IOTYPE_USER_IPCAM_SET_PIRDETECT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_PIRDETECT_RESP:
                result = new UlifeSetPirDetectResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_PIRDETECT_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_PIRDETECT_RESP:
                result = new GetPirDetectResult(0, eventType, retCode, jsonOutBody);
                break;
            // Setting the time has its own class, UlifeResetDevTimeResult, rather than a tagged
            // DevResult, and the read counterpart right below uses UlifeGetTimeInfoResult.
            case EventType.IOTYPE_USER_IPCAM_SET_TIME_PARAM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_TIME_PARAM_RESP:
                result = new UlifeResetDevTimeResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_TIME_PARAM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_TIME_PARAM_RESP:
                result = new UlifeGetTimeInfoResult(eventType, retCode, jsonOutBody);
                break;
            // Here the set reply uses the shared SetTemperatureResult class instead of a tagged
            // DevResult, while the get reply below uses a Ulife-specific class without a leading
            // int.
            case EventType.IOTYPE_USER_IPCAM_SET_TEMPERATURE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_TEMPERATURE_RESP:
                result = new SetTemperatureResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_TEMPERATURE_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_TEMPERATURE_RESP:
                result = new UlifeGetTempResult(eventType, retCode, jsonOutBody);
                break;
            // Tagged setLightSwitch. EventType also declares GET_LIGHT codes, but no case matches
            // them, so such a reply yields null.
            case EventType.IOTYPE_USER_IPCAM_SET_LIGHT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_LIGHT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setLightSwitch, eventType, retCode, jsonOutBody);
                break;
            // Only the set codes 0x0370/0x0371 are matched here. The GET_VIDEOMODE codes declared
            // in EventType fall to default.
            case EventType.IOTYPE_USER_IPCAM_SET_VIDEOMODE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_VIDEOMODE_RESP:
                result = new UlifeSetVideoModeResult(eventType, retCode, jsonOutBody);
                break;
            // The DevCmd tag setStreamQuality does not mirror the constant name SETSTREAMCTRL, so
            // searching by one name will not find the other. The GETSTREAMCTRL codes have no case.
            case EventType.IOTYPE_USER_IPCAM_SETSTREAMCTRL_REQ:
            case EventType.IOTYPE_USER_IPCAM_SETSTREAMCTRL_RESP:
                result = new DevResult(0, DevResult.DevCmd.setStreamQuality, eventType, retCode, jsonOutBody);
                break;
            // Audio alarm set and get both have Ulife-specific classes, constructed without a
            // leading int.
            case EventType.IOTYPE_USER_IPCAM_SET_AUDIO_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_AUDIO_ALARM_RESP:
                result = new UlifeSetAudioDetectResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_AUDIO_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_AUDIO_ALARM_RESP:
                result = new UlifeGetAudioDetectResult(eventType, retCode, jsonOutBody);
                break;
            // The only branch with a single label: EventType declares no response code to pair
            // with this command code, so a reply must carry this exact value.
            case EventType.IOTYPE_USER_IPCAM_PTZ_COMMAND:
                result = new DevResult(0, DevResult.DevCmd.ptz, eventType, retCode, jsonOutBody);
                break;
            // Light timing follows the usual split: the set reply becomes a DevResult tagged
            // setLightTimeInfo, and the get reply is parsed by UlifeGetLightTimeInfoResult.
            case EventType.IOTYPE_USER_IPCAM_SET_LIGHT_TIMING_INFO_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_LIGHT_TIMING_INFO_RESP:
                result = new DevResult(0, DevResult.DevCmd.setLightTimeInfo, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_LIGHT_TIMING_INFO_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_LIGHT_TIMING_INFO_RESP:
                result = new UlifeGetLightTimeInfoResult(eventType, retCode, jsonOutBody);
                break;
            // Motion detect get and set both have dedicated classes. Note that in EventType the
            // set codes 0x324/0x325 are numerically below the get codes 0x326/0x327.
            case EventType.IOTYPE_USER_IPCAM_GETMOTIONDETECT_REQ:
            case EventType.IOTYPE_USER_IPCAM_GETMOTIONDETECT_RESP:
                result = new UlifeGetMotionDetectResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SETMOTIONDETECT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SETMOTIONDETECT_RESP:
                result = new UlifeSetMotionDetectResult(eventType, retCode, jsonOutBody);
                break;
            // A single reply class for the combined parameter read. Its codes 0x03C0/0x03C1 follow
            // the usual request-plus-one pattern.
            case EventType.IOTYPE_USER_IPCAM_GET_ALL_PARAM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_ALL_PARAM_RESP:
                result = new UlifeGetDevParamInfoResult(eventType, retCode, jsonOutBody);
                break;
            // Ring configuration: set is a DevResult tagged setDevRing, and get is parsed by
            // UlifeGetDevRingResult.
            case EventType.IOTYPE_USER_IPCAM_SET_ALARM_RING_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_ALARM_RING_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevRing, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_ALARM_RING_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_ALARM_RING_RESP:
                result = new UlifeGetDevRingResult(eventType, retCode, jsonOutBody);
                break;
            // The start command 0x03bd is paired with PLAY_ALARM_RING_RESP 0x03be, and both are
            // reported with the startDevRing tag.
            case EventType.IOTYPE_USER_IPCAM_PLAY_ALARM_RING_START:
            case EventType.IOTYPE_USER_IPCAM_PLAY_ALARM_RING_RESP:
                result = new DevResult(0, DevResult.DevCmd.startDevRing, eventType, retCode, jsonOutBody);
                break;
            // The response label is listed before the request label; order inside a group of
            // labels has no effect. The STOP_RESP value 0x0616 is not STOP plus one, so code that
            // derives a response code by adding one to a request code would miss this branch.
            case EventType.IOTYPE_USER_IPCAM_PLAY_ALARM_RING_STOP_RESP:
            case EventType.IOTYPE_USER_IPCAM_PLAY_ALARM_RING_STOP:
                result = new DevResult(0, DevResult.DevCmd.stopDevRing, eventType, retCode, jsonOutBody);
                break;
            // The start-update reply has its own class, and the cancel-update pair is handled near
            // the end of the switch by UlifeCancelUpdateResult.
            case EventType.IOTYPE_USER_IPCAM_SET_UPDATE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_UPDATE_RESP:
                result = new UlifeSetUpdateResult(eventType, retCode, jsonOutBody);
                break;
            // Only the set pair is matched. GETWIFI_REQ and GETWIFI_RESP exist in EventType but
            // have no case, so they yield null.
            case EventType.IOTYPE_USER_IPCAM_SETWIFI_REQ:
            case EventType.IOTYPE_USER_IPCAM_SETWIFI_RESP:
                result = new UlifeSetWifiInfoResult(eventType, retCode, jsonOutBody);
                break;
            // Night switch set lives here, while its get pair is handled further down by
            // UlifeGetDevNightSwitchResult.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_SET_NIGHT_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_SET_NIGHT_SWITCH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevNightSwitch, eventType, retCode, jsonOutBody);
                break;
            // The microphone, LED and general switch commands that follow are all plain DevResult
            // instances that differ only in their DevCmd tag, so callers distinguish them solely
            // by that tag.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_MIC_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_MIC_SWITCH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevMicSwitch, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_DEVICE_LED_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_LED_SWITCH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevLedSwitch, eventType, retCode, jsonOutBody);
                break;
            // The general switch write lives here. Its read counterpart, GET_DEVICE_SWITCH, is
            // matched much later and parsed by UlifeGetDevSwitchResult.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_SWITCH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevSwitch, eventType, retCode, jsonOutBody);
                break;
            // The full record and alarm list results take no request argument, unlike the refresh
            // variants that receive it.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_ALLRECORDLIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_ALLRECORDLIST_RESP:
                result = new UlifeGetAllRecordListResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_ALLALARMLIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_ALLALARMLIST_RESP:
                result = new UlifeGetAllAlarmListResult(eventType, retCode, jsonOutBody);
                break;
            // The battery constructor takes a leading int before eventType, like several of the
            // shared result classes.
            case EventType.IOTYPE_USER_IPCAM_GET_BATTERY_LEVEL_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_BATTERY_LEVEL_RESP:
                result = new UlifeGetBatteryLevelResult(0, eventType, retCode, jsonOutBody);
                break;

            // Passes request through, like the other refresh lists and the month list, so the
            // result can be tied back to the query that produced it.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_ALARM_RECORDLIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_ALARM_RECORDLIST_RESP:
                result = new UlifeGetRefreshAlarmRecordListResult(eventType, retCode, jsonOutBody, request);
                break;
            // The feeding commands that follow use dedicated classes for reads (manual feed, auto
            // feed plan, bowl setting) and tagged DevResult instances for writes.
            case EventType.IOTYPE_USER_IPCAM_GET_MANUAL_FEED_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_MANUAL_FEED_RESP:
                result = new UlifeGetManualFeedResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_MANUAL_FEED_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_MANUAL_FEED_RESP:
                result = new DevResult(0, DevResult.DevCmd.setManualFeed, eventType, retCode, jsonOutBody);
                break;
            // Auto feed writes are tagged setAutoFeedPlan. Reads of the same plan are parsed by
            // UlifeGetAutoFeedPlanResult in the next branch.
            case EventType.IOTYPE_USER_IPCAM_SET_AUTO_FEED_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_AUTO_FEED_RESP:
                result = new DevResult(0, DevResult.DevCmd.setAutoFeedPlan, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_AUTO_FEED_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_AUTO_FEED_RESP:
                result = new UlifeGetAutoFeedPlanResult(eventType, retCode, jsonOutBody);
                break;
            // The bowl setting pair sits at 0x0818/0x0819 for set and 0x081A/0x081B for get.
            case EventType.IOTYPE_USER_IPCAM_SET_BOWL_SETTING_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_BOWL_SETTING_RESP:
                result = new DevResult(0, DevResult.DevCmd.setBowlSetting, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_BOWL_SETTING_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_BOWL_SETTING_RESP:
                result = new UlifeGetBowlSettingResult(eventType, retCode, jsonOutBody);
                break;

            // Deduct weight and feed calibration have no read counterpart in this switch; both
            // only acknowledge a write through a tagged DevResult.
            case EventType.IOTYPE_USER_IPCAM_SET_DEDUCT_WEIGHT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DEDUCT_WEIGHT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDeductWeight, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_FEED_CALIBRATION_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_FEED_CALIBRATION_RESP:
                result = new DevResult(0, DevResult.DevCmd.setFeedCalibration, eventType, retCode, jsonOutBody);
                break;

            // Log parameter set uses codes 0x1124/0x1125, while the get pair is handled a few
            // branches below with GetDeviceLogParamResult.
            case EventType.IOTYPE_USER_IPCAM_LOG_PARAM_SET_REQ:
            case EventType.IOTYPE_USER_IPCAM_LOG_PARAM_SET_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDeviceLogParam, eventType, retCode, jsonOutBody);
                break;
            // Push message parameters: get is parsed by GetPushMessagesParamsResult, and set is a
            // DevResult tagged setPushMessagesParams.
            case EventType.IOTYPE_USER_IPCAM_GET_PUSH_MESSAGES_PARAMS_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_PUSH_MESSAGES_PARAMS_RESP:
                result = new GetPushMessagesParamsResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_PUSH_MESSAGES_PARAMS_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_PUSH_MESSAGES_PARAMS_RESP:
                result = new DevResult(0, DevResult.DevCmd.setPushMessagesParams, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_LOG_PARAM_GET_REQ:
            case EventType.IOTYPE_USER_IPCAM_LOG_PARAM_GET_RESP:
                result = new GetDeviceLogParamResult(eventType, retCode, jsonOutBody);
                break;
            // Speaker volume set and get are split in the usual way, with the get reply handled by
            // the shared GetSpeakerVolumeResult.
            case EventType.IOTYPE_USER_IPCAM_SET_SPEAKER_VOLUME_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_SPEAKER_VOLUME_RESP:
                result = new DevResult(0, DevResult.DevCmd.setSpeakerVolume, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_SPEAKER_VOLUME_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SPEAKER_VOLUME_RESP:
                result = new GetSpeakerVolumeResult(eventType, retCode, jsonOutBody);
                break;
            // The IoT sensor commands that follow are spread over the 0x900–0x917 range. Only the
            // state read, add-new, check-new, strobe-siren pair and strobe-siren state read get
            // dedicated classes; the rest are tagged DevResult acknowledgements.
            case EventType.IOTYPE_USER_IPCAM_SET_IOT_SENSOR_STATE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_IOT_SENSOR_STATE_RESP:
                result = new DevResult(0, DevResult.DevCmd.setIotSensorState, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_IOT_SENSOR_STATE_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_IOT_SENSOR_STATE_RESP:
                result = new UlifeGetIotSensorStateResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_ADD_NEW_IOT_SENSOR_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_ADD_NEW_IOT_SENSOR_RESP:
                result = new UlifeAddNewIotSensorResult(eventType, retCode, jsonOutBody);
                break;
            // This record-file delete uses codes 0x03d5/0x03d6 and the tag deleteFileFromDev. It
            // is separate from DEVICE_DELETE_RECORDFILE, tagged deleteDeviceRecordFileByTime.
            case EventType.IOTYPE_USER_IPCAM_DEL_RECORDFILE_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEL_RECORDFILE_RESP:
                result = new DevResult(0, DevResult.DevCmd.deleteFileFromDev, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DELETE_IOT_SENSOR_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DELETE_IOT_SENSOR_RESP:
                result = new DevResult(0, DevResult.DevCmd.deleteIotSensor, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_CHECK_NEW_IOT_SENSOR_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_CHECK_NEW_IOT_SENSOR_RESP:
                result = new SetCheckNewIotSensorResult(eventType, retCode, jsonOutBody);
                break;
            // Pairing a strobe siren returns a dedicated result, while stopping it and setting its
            // state are tagged acknowledgements, and reading its state uses
            // GetIotStrobeSirenStateResult.
            case EventType.IOTYPE_USER_IPCAM_PAIR_IOT_STROBE_SIREN_REQ:
            case EventType.IOTYPE_USER_IPCAM_PAIR_IOT_STROBE_SIREN_RESP:
                result = new PairIotStrobeSirenResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_STOP_IOT_STROBE_SIREN_REQ:
            case EventType.IOTYPE_USER_IPCAM_STOP_IOT_STROBE_SIREN_RESP:
                result = new DevResult(0, DevResult.DevCmd.stopIotStrobeSiren, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_IOT_STROBE_SIREN_STATE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_IOT_STROBE_SIREN_STATE_RESP:
                result = new DevResult(0, DevResult.DevCmd.setIotStrobeSirenState, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_IOT_STROBE_SIREN_STATE_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_IOT_STROBE_SIREN_STATE_RESP:
                result = new GetIotStrobeSirenStateResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_PREPARE_NEW_IOT_SENSOR_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_PREPARE_NEW_IOT_SENSOR_RESP:
                result = new DevResult(0, DevResult.DevCmd.setPrepareNewIotSensor, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_STOP_IOT_SENSOR_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_STOP_IOT_SENSOR_ALARM_RESP:
                result = new DevResult(0, DevResult.DevCmd.stopIotSensorAlarm, eventType, retCode, jsonOutBody);
                break;
            // The storage info read is parsed by UlifeGetDevSdInfoResult, and formatting has its
            // own UlifeFormatDevSdResult two branches down.
            case EventType.IOTYPE_USER_IPCAM_GET_STORAGE_INFO_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_STORAGE_INFO_RESP:
                result = new UlifeGetDevSdInfoResult(eventType, retCode, jsonOutBody);
                break;

            // Manual recording is acknowledged with the setDevRecord tag; no read of the recording
            // state exists among the 0x03d5–0x03dc codes.
            case EventType.IOTYPE_USER_IPCAM_MANUAL_RECORD_REQ:
            case EventType.IOTYPE_USER_IPCAM_MANUAL_RECORD_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevRecord, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_FORMAT_STORAGE_REQ:
            case EventType.IOTYPE_USER_IPCAM_FORMAT_STORAGE_RESP:
                result = new UlifeFormatDevSdResult(eventType, retCode, jsonOutBody);
                break;
            // Read half of the night switch. Its write half is the DEVICE_SET_NIGHT_SWITCH branch
            // higher up.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_NIGHT_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_NIGHT_SWITCH_RESP:
                result = new UlifeGetDevNightSwitchResult(eventType, retCode, jsonOutBody);
                break;
            // Tagged setDevNtscPal. There is no matching get case, so the reply carries only a
            // status.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_NTSC_PAL_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_NTSC_PAL_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevNtscPal, eventType, retCode, jsonOutBody);
                break;
            // The SSID search reply is parsed into a Wi-Fi list result that takes a leading int
            // before eventType.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_SEARCH_SSID_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_SEARCH_SSID_RESP:
                result = new UlifeGetDevWifiListResult(0, eventType, retCode, jsonOutBody);
                break;
            // Both refresh branches here pass request, matching the refresh alarm list branch
            // above.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_RECORDLIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_RECORDLIST_RESP:
                result = new UlifeGetRefreshRecordListResult(eventType, retCode, jsonOutBody, request);
                break;
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_OLDEST_TIME_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_OLDEST_TIME_RESP:
                result = new UlifeGetRefreshOldestTimeResult(eventType, retCode, jsonOutBody, request);
                break;
            // The Smd alarm and Smd object alarm commands each have a tagged set reply and a
            // dedicated get class. Their codes run from 0x930 to 0x937.
            case EventType.IOTYPE_USER_IPCAM_SET_SMD_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_SMD_ALARM_RESP:
                result = new DevResult(0, DevResult.DevCmd.setSmdAlarm, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_SMD_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SMD_ALARM_RESP:
                result = new GetSmdAlarmResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_SMD_OBJ_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_SMD_OBJ_ALARM_RESP:
                result = new DevResult(0, DevResult.DevCmd.setSmdObjAlarm, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_SMD_OBJ_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SMD_OBJ_ALARM_RESP:
                result = new GetSmdObjAlarmResult(eventType, retCode, jsonOutBody);
                break;
            // The humidity, Wbgt and combined temperature/humidity/Wbgt commands that follow
            // occupy 0x804–0x80F. Sets are tagged DevResult instances, and gets use dedicated
            // classes.
            case EventType.IOTYPE_USER_IPCAM_SET_HUMIDITY_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_HUMIDITY_RESP:
                result = new DevResult(0, DevResult.DevCmd.setHumidity, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_HUMIDITY_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_HUMIDITY_RESP:
                result = new UlifeGetHumidityResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_WBGT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_WBGT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDevWbgt, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_WBGT_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_WBGT_RESP:
                result = new UlifeGetDevWbgtResult(0, eventType, retCode, jsonOutBody);
                break;
            // The combined read uses UlifeGetTempHumWbgtResult without a leading int, unlike the
            // separate humidity and Wbgt reads just above.
            case EventType.IOTYPE_USER_IPCAM_SET_TEMP_HUM_WBGT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_TEMP_HUM_WBGT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setTempHumWbgt, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_TEMP_HUM_WBGT_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_TEMP_HUM_WBGT_RESP:
                result = new UlifeGetTempHumWbgtResult(eventType, retCode, jsonOutBody);
                break;
            // Cry alarm uses 0x920–0x923, and the sound-light alarm below uses 0x924–0x929,
            // including a separate manual read with its own class.
            case EventType.IOTYPE_USER_IPCAM_SET_CRY_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_CRY_ALARM_RESP:
                result = new DevResult(0, DevResult.DevCmd.setCryAlarmInfo, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_CRY_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_CRY_ALARM_RESP:
                result = new GetCryAlarmInfoResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_SOUND_LIGHT_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_SOUND_LIGHT_ALARM_RESP:
                result = new DevResult(0, DevResult.DevCmd.setSoundLightAlarm, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_RESP:
                result = new GetSoundLightAlarmResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_MANUAL_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_MANUAL_RESP:
                result = new GetSoundLightAlarmManualResult(0, eventType, retCode, jsonOutBody);
                break;
            // Deleting all sensors is acknowledged with the setDeleteAllSensor tag, distinct from
            // the single-sensor deleteIotSensor tag above.
            case EventType.IOTYPE_USER_IPCAM_SET_DELETE_ALL_SENSOR_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DELETE_ALL_SENSOR_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDeleteAllSensor, eventType, retCode, jsonOutBody);
                break;
            // The constant spelling CAMEREA is kept exactly as declared; renaming it requires
            // updating this label and the declaration together.
            case EventType.IOTYPE_USER_IPCAM_GET_CAMEREA_STATUS_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_CAMEREA_STATUS_RESP:
                result = new UlifeCheckDoorCamStatusResult(eventType, retCode, jsonOutBody);
                break;
            // The signo read uses the shared GetCameraSignoResult with a leading int.
            case EventType.IOTYPE_USER_IPCAM_GET_CAMERA_SIGNO_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_CAMERA_SIGNO_RESP:
                result = new GetCameraSignoResult(0, eventType, retCode, jsonOutBody);
                break;
            // The doorbell commands that follow are almost all writes reported as tagged DevResult
            // instances. Only the bells parameter read has its own class,
            // GetDoorbellBellsParamResult.
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_RING_REMIND_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_RING_REMIND_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellRingRemind, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REMIND_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REMIND_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellLedRemind, eventType, retCode, jsonOutBody);
                break;
            // The tag is spelled setDoorbellDells in DevCmd; it must stay exactly as declared
            // there for this line to compile.
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_BELLS_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_BELLS_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellDells, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_VOLUME_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_VOLUME_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellVolume, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_DOORBELL_BELLS_PARAM_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_DOORBELL_BELLS_PARAM_RESP:
                result = new GetDoorbellBellsParamResult(eventType, retCode, jsonOutBody);
                break;
            // The station bell codes use the STATION prefix rather than IPCAM but are dispatched
            // the same way: set is tagged, and the parameter read gets GetStationBellsParamResult.
            case EventType.IOTYPE_USER_STATION_SET_STATION_BELLS_REQ:
            case EventType.IOTYPE_USER_STATION_SET_STATION_BELLS_RESP:
                result = new DevResult(0, DevResult.DevCmd.setStationBells, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_STATION_GET_STATION_BELLS_PARAM_REQ:
            case EventType.IOTYPE_USER_STATION_GET_STATION_BELLS_PARAM_RESP:
                result = new GetStationBellsParamResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LED_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellLed, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_REMOVE_ALARM_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_REMOVE_ALARM_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellRemoveAlarm, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LOWPOWER_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LOWPOWER_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellLowPower, eventType, retCode, jsonOutBody);
                break;
            // The doorbell PIR, sensitivity, Recderuration, Recblank and bandwidth writes that
            // follow map one-to-one onto DevCmd tags of the same stem.
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellPir, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_SENSITIVITY_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_SENSITIVITY_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellPirSensitivity, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECDERURATION_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECDERURATION_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellPirRecderuration, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECBLANK_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECBLANK_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellPirRecblank, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_BANDWIDTH_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_BANDWIDTH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setDoorbellBandwidth, eventType, retCode, jsonOutBody);
                break;
            // Although this is a read, it builds a plain DevResult tagged getUpgradeInfo, so the
            // only reply data handed to the result is jsonOutBody.
            case EventType.IOTYPE_USER_IPCAM_GET_UPGRADE_INFO_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_UPGRADE_INFO_RESP:
                result = new DevResult(0, DevResult.DevCmd.getUpgradeInfo, eventType, retCode, jsonOutBody);
                break;
            // The upgrade status read, unlike the info read above, has its own parsing class.
            case EventType.IOTYPE_USER_IPCAM_GET_UPGRADE_STATUS_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_UPGRADE_STATUS_RESP:
                result = new GetUpgradeStatusResult(eventType, retCode, jsonOutBody);
                break;
            // Keepalive replies are routed through this parser like any other command and produce
            // a KeepAliveResult with a leading int.
            case EventType.IOTYPE_USER_IPCAM_KEEPALIVE_REQ:
            case EventType.IOTYPE_USER_IPCAM_KEEPALIVE_RESP:
                result = new KeepAliveResult(0, eventType, retCode, jsonOutBody);
                break;
            // Auto upgrade set is tagged, and the get reply below uses GetAutoUpgradeResult. Their
            // codes are 0x111a/0x111b for set and 0x111c/0x111d for get.
            case EventType.IOTYPE_USER_IPCAM_AUTO_UPGRADE_SET_REQ:
            case EventType.IOTYPE_USER_IPCAM_AUTO_UPGRADE_SET_RESP:
                result = new DevResult(0, DevResult.DevCmd.setAutoUpgrade, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_AUTO_UPGRADE_GET_REQ:
            case EventType.IOTYPE_USER_IPCAM_AUTO_UPGRADE_GET_RESP:
                result = new GetAutoUpgradeResult(0, eventType, retCode, jsonOutBody);
                break;
            // The per-channel PIR read has a Ulife-specific class, while the per-channel write is
            // tagged setChannelPirdetect.
            case EventType.IOTYPE_USER_IPCAM_GET_CHANNEL_PIRDETECT_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_CHANNEL_PIRDETECT_RESP:
                result = new UlifeGetChannelPirDetectResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_CHANNEL_PIRDETECT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_CHANNEL_PIRDETECT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setChannelPirdetect, eventType, retCode, jsonOutBody);
                break;
            // Push alarm interval uses the 0x1500 block: set at 0x1500/0x1501 and get at
            // 0x1502/0x1503.
            case EventType.IOTYPE_USER_IPCAM_GET_PUSH_ALARM_INTERVAL_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_PUSH_ALARM_INTERVAL_RESP:
                result = new GetPushAlarmIntervalResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_PUSH_ALARM_INTERVAL_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_PUSH_ALARM_INTERVAL_RESP:
                result = new DevResult(0, DevResult.DevCmd.setPushAlarmInterval, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_DEVICE_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_DEVICE_SWITCH_RESP:
                result = new UlifeGetDevSwitchResult(eventType, retCode, jsonOutBody);
                break;
            // Gateway volume get uses a leading-int constructor, and set is tagged
            // setGatewayVolume.
            case EventType.IOTYPE_USER_IPCAM_GET_GATEWAY_VOLUME_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_GATEWAY_VOLUME_RESP:
                result = new GetGatewayVolumeResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_GATEWAY_VOLUME_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_GATEWAY_VOLUME_RESP:
                result = new DevResult(0, DevResult.DevCmd.setGatewayVolume, eventType, retCode, jsonOutBody);
                break;
            // The constant name contains STREAM0BITRATE while the classes and tags use
            // StreamBitRateLevel; search for both spellings when tracing this command.
            case EventType.IOTYPE_USER_IPCAM_GET_STREAM0BITRATE_LEVEL_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_STREAM0BITRATE_LEVEL_RESP:
                result = new GetStreamBitRateLevelResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_STREAM0BITRATE_LEVEL_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_STREAM0BITRATE_LEVEL_RESP:
                result = new DevResult(0, DevResult.DevCmd.setStreamBitRateLevel, eventType, retCode, jsonOutBody);
                break;
            // Projection light has only a write acknowledgement in this switch.
            case EventType.IOTYPE_USER_IPCAM_SET_PROJECTION_LIGHT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_PROJECTION_LIGHT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setProjectionLight, eventType, retCode, jsonOutBody);
                break;
            // The bowl switch is separate from the bowl setting commands above and has only a
            // tagged write here.
            case EventType.IOTYPE_USER_IPCAM_SET_BOWL_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_BOWL_SWITCH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setBowlSwitch, eventType, retCode, jsonOutBody);
                break;
            // The Tlight and voice-operated commands that follow occupy 0x082c–0x0839. Each write
            // is tagged, and each read has its own Ulife class, including a separate status read.
            case EventType.IOTYPE_USER_IPCAM_SET_TLIGHT_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_TLIGHT_RESP:
                result = new DevResult(0, DevResult.DevCmd.setTlightSwitch, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_RESP:
                result = new UlifeGetTlightSwitchResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_VOICE_OPERATED_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_VOICE_OPERATED_SWITCH_RESP:
                result = new DevResult(0, DevResult.DevCmd.setVoiceOperatedSwitch, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_VOICE_OPERATED_SWITCH_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_VOICE_OPERATED_SWITCH_RESP:
                result = new UlifeGetVoiceOperatedSwitchResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_TLIGHT_TIME_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_TLIGHT_TIME_RESP:
                result = new DevResult(0, DevResult.DevCmd.setTlightTime, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_TIME_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_TIME_RESP:
                result = new UlifeGetTlightTimeResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_STATUS_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_TLIGHT_STATUS_RESP:
                result = new UlifeGetTlightStatusResult(eventType, retCode, jsonOutBody);
                break;
            // Still cam time and snap distance reads use shared classes with a leading int, and
            // their writes are tagged DevResult instances.
            case EventType.IOTYPE_USER_IPCAM_GET_STILL_CAM_TIME_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_STILL_CAM_TIME_RESP:
                result = new GetStillCamTimeResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_STILL_CAM_TIME_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_STILL_CAM_TIME_RESP:
                result = new DevResult(0, DevResult.DevCmd.setStillCamTime, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_GET_SNAP_DISTANCE_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SNAP_DISTANCE_RESP:
                result = new GetSnapDistanceResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_SNAP_DISTANCE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_SNAP_DISTANCE_RESP:
                result = new DevResult(0, DevResult.DevCmd.setSnapDistance, eventType, retCode, jsonOutBody);
                break;
            // Every plug branch that follows, including sets, deletes and reset, uses a dedicated
            // Iot result class with a leading int. None is a tagged DevResult, so each plug reply
            // is parsed by its own class.
            case EventType.IOTYPE_USER_PLUG_SET_SWITCH_REQ:
            case EventType.IOTYPE_USER_PLUG_SET_SWITCH_RESP:
                result = new IotSetSwitchResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_GET_STATE_REQ:
            case EventType.IOTYPE_USER_PLUG_GET_STATE_RESP:
                result = new IotGetStateResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_SET_TIMEING_REQ:
            case EventType.IOTYPE_USER_PLUG_SET_TIMEING_RESP:
                result = new IotSetTimeingResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_GET_TIMEING_REQ:
            case EventType.IOTYPE_USER_PLUG_GET_TIMEING_RESP:
                result = new IotGetTimeingResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_VALID_TIMEING_REQ:
            case EventType.IOTYPE_USER_PLUG_VALID_TIMEING_RESP:
                result = new IotValidTimeingResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_DEL_TIMEING_REQ:
            case EventType.IOTYPE_USER_PLUG_DEL_TIMEING_RESP:
                result = new IotDelTimeingResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_SET_COUNTDOWN_REQ:
            case EventType.IOTYPE_USER_PLUG_SET_COUNTDOWN_RESP:
                result = new IotSetCountDownResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_GET_COUNTDOWN_REQ:
            case EventType.IOTYPE_USER_PLUG_GET_COUNTDOWN_RESP:
                result = new IotGetCountdownResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_DEL_COUNTDOWN_REQ:
            case EventType.IOTYPE_USER_PLUG_DEL_COUNTDOWN_RESP:
                result = new IotDelCountdownResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_SET_RESET_REQ:
            case EventType.IOTYPE_USER_PLUG_SET_RESET_RESP:
                result = new IotSetResetResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_PLUG_GET_TIMEING_TOTAL_REQ:
            case EventType.IOTYPE_USER_PLUG_GET_TIMEING_TOTAL_RESP:
                result = new IotGetTimeingTotalResult(0, eventType, retCode, jsonOutBody);
                break;
            // The sub-device info read uses GetSubDeviceInfoResult; the add and delete sub-device
            // message pairs are handled near the end of the switch.
            case EventType.IOTYPE_USER_IPCAM_GET_SUB_DEVICE_INFO_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_SUB_DEVICE_INFO_RESP:
                result = new GetSubDeviceInfoResult(0, eventType, retCode, jsonOutBody);
                break;
            // Cancel update has its own class, unlike many other write commands that only become
            // tagged DevResult instances.
            case EventType.IOTYPE_USER_IPCAM_SET_CANCEL_UPDATE_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_CANCEL_UPDATE_RESP:
                result = new UlifeCancelUpdateResult(eventType, retCode, jsonOutBody);
                break;
            // The link signal read uses a Ulife class with a leading int; its codes 0X0802/0X0803
            // sit next to the battery level pair.
            case EventType.IOTYPE_USER_IPCAM_GET_NETLINKSIGNAL_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_NETLINKSIGNAL_RESP:
                result = new UlifeGetNetlinkSignalResult(0, eventType, retCode, jsonOutBody);
                break;
            // This delete pair, 0X0790/0X0791, is tagged deleteDeviceRecordFileByTime and is a
            // different command from DEL_RECORDFILE earlier in the switch.
            case EventType.IOTYPE_USER_IPCAM_DEVICE_DELETE_RECORDFILE_REQ:
            case EventType.IOTYPE_USER_IPCAM_DEVICE_DELETE_RECORDFILE_RESP:
                result = new DevResult(0, DevResult.DevCmd.deleteDeviceRecordFileByTime, eventType, retCode, jsonOutBody);
                break;
            // These labels use constants marked @Deprecated, so this branch compiles with
            // deprecation warnings. Removing the constants without removing this branch would
            // break compilation.
            case EventType.IOTYPE_USER_IPCAM_GET_FEED_REMAIN_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_FEED_REMAIN_RESP:
                result = new UlifeGetFeedRemainResult(eventType, retCode, jsonOutBody);
                break;
            // Human tracking: get is parsed by GetHumanTrackingResult, and set is tagged
            // setHumanTracking.
            case EventType.IOTYPE_USER_IPCAM_GET_HUMAN_TRACKING_REQ:
            case EventType.IOTYPE_USER_IPCAM_GET_HUMAN_TRACKING_RESP:
                result = new GetHumanTrackingResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_SET_HUMAN_TRACKING_REQ:
            case EventType.IOTYPE_USER_IPCAM_SET_HUMAN_TRACKING_RESP:
                result = new DevResult(0, DevResult.DevCmd.setHumanTracking, eventType, retCode, jsonOutBody);
                break;
            // The face commands that follow each map to their own Ai result class, constructed
            // without a leading int. They cover codes 0x960–0x969 in request/response pairs.
            case EventType.IOTYPE_USER_IPCAM_AI_SET_FACE_BACK_REQ:
            case EventType.IOTYPE_USER_IPCAM_AI_SET_FACE_BACK_RESP:
                result = new AiSetFaceBackResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_AI_STORE_FACE_IMAGE_REQ:
            case EventType.IOTYPE_USER_IPCAM_AI_STORE_FACE_IMAGE_RESP:
                result = new AiStoreFaceImageResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_AI_GET_RELATIONLIST_REQ:
            case EventType.IOTYPE_USER_IPCAM_AI_GET_RELATIONLIST_RESP:
                result = new AiGetRelationListResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_AI_GET_EVERYBODY_REQ:
            case EventType.IOTYPE_USER_IPCAM_AI_GET_EVERYBODY_RESP:
                result = new AiGetEveryBodyResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.IOTYPE_USER_IPCAM_AI_DELETE_FACE_REQ:
            case EventType.IOTYPE_USER_IPCAM_AI_DELETE_FACE_RESP:
                result = new AiDeleteFaceResult(eventType, retCode, jsonOutBody);
                break;
            // The sub-device message pairs are acknowledgements tagged with distinct DevCmd values
            // for the add and delete cases.
            case EventType.IOTYPE_USER_IPCAM_ADD_SUB_DEVICE_SUCCESSFUL_MSG_REQ:
            case EventType.IOTYPE_USER_IPCAM_ADD_SUB_DEVICE_SUCCESSFUL_MSG_RESP:
                result = new DevResult(0, DevResult.DevCmd.addSubDeviceSuccessfulMsg, eventType, retCode, jsonOutBody);
                break;
            // The request constant here has no _REQ suffix, unlike its neighbours; it still pairs
            // with the _RESP code 0x1013.
            case EventType.IOTYPE_USER_IPCAM_DELETE_SUB_DEVICE_SUCCESSFUL_MSG:
            case EventType.IOTYPE_USER_IPCAM_DELETE_SUB_DEVICE_SUCCESSFUL_MSG_RESP:
                result = new DevResult(0, DevResult.DevCmd.deleteSubDeviceSuccessfulMsg, eventType, retCode, jsonOutBody);
                break;
            // The BYPASS-prefixed codes that follow sit in the 0x1135–0x1145 range. Of them, only
            // the record status write is a tagged DevResult; the others have dedicated classes.
            case EventType.BYPASS_RECORD_HOURLIST_GET_REQ:
            case EventType.BYPASS_RECORD_HOURLIST_GET_RESP:
                result = new GetRecordHourListResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.BYPASS_SUBCAMERA_STATUS_GET_REQ:
            case EventType.BYPASS_SUBCAMERA_STATUS_GET_RESP:
                result = new GetSubCameraStatusResult(0, eventType, retCode, jsonOutBody);
                break;
            case EventType.BYPASS_RECORD_STATUS_GET_REQ:
            case EventType.BYPASS_RECORD_STATUS_GET_RESP:
                result = new GetRecordStatusResult(eventType, retCode, jsonOutBody);
                break;
            case EventType.BYPASS_RECORD_STATUS_SET_REQ:
            case EventType.BYPASS_RECORD_STATUS_SET_RESP:
                result = new DevResult(0, DevResult.DevCmd.setRecordStatus, eventType, retCode, jsonOutBody);
                break;
            case EventType.BYPASS_STORAGE_STATUS_REQ:
            case EventType.BYPASS_STORAGE_STATUS_RESP:
                result = new GetStorageStatusResult(eventType, retCode, jsonOutBody);
                break;
            // A CMDType with no matching label leaves result null. Nothing is logged here, so the
            // earlier Parser log line is the only trace of an unhandled code.
            default:
                break;
        }
        // Either the freshly built result or null from the default branch; the exception path
        // returned earlier.
        return result;
    }

    /**
     * Holds the int codes matched by parser's case labels. They must remain compile-time constants
     * for the switch to compile. In most pairs the response code is the request code plus one, for
     * example 0x0330 and 0x0331.
     */
    public static class EventType {

        public static final int IOTYPE_USER_IPCAM_DEVINFO_REQ = 0x0330;
        public static final int IOTYPE_USER_IPCAM_DEVINFO_RESP = 0x0331;

        public static final int IOTYPE_USER_IPCAM_SETPASSWORD_REQ = 0x0332;
        public static final int IOTYPE_USER_IPCAM_SETPASSWORD_RESP = 0x0333;

        /**
         * The get pair, 0x03C7/0x03C8, is declared before the set pair, 0x03C5/0x03C6, even though
         * the set values are lower; declaration order has no effect on matching.
         */
        public static final int IOTYPE_USER_IPCAM_GET_AUTHENTICATION_REQ = 0x03C7;
        public static final int IOTYPE_USER_IPCAM_GET_AUTHENTICATION_RESP = 0x03C8;
        public static final int IOTYPE_USER_IPCAM_SET_AUTHENTICATION_REQ = 0x03C5;
        public static final int IOTYPE_USER_IPCAM_SET_AUTHENTICATION_RESP = 0x03C6;

        public static final int IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY_REQ = 0x03C9;
        public static final int IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY_RESP = 0x03CA;
        /**
         * These two response codes have no request partner and no case in parser, so a reply
         * carrying either one makes parser return null.
         */
        public static final int IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY1_RESP = 0x0505;
        public static final int IOTYPE_USER_IPCAM_GET_DEVICE_ABILITY2_RESP = 0x0507;

        /**
         * The get pair 0x0316/0x0317 is numerically above the set pair 0x0314/0x0315 declared just
         * below.
         */
        public static final int IOTYPE_USER_IPCAM_GETRCD_DURATION_REQ = 0x0316;
        public static final int IOTYPE_USER_IPCAM_GETRCD_DURATION_RESP = 0x0317;

        public static final int IOTYPE_USER_IPCAM_SETRCD_DURATION_REQ = 0x0314;
        public static final int IOTYPE_USER_IPCAM_SETRCD_DURATION_RESP = 0x0315;

        /**
         * The month and day event list codes are adjacent: 0x03CB–0x03CC for month and
         * 0x03CD–0x03CE for day.
         */
        public static final int IOTYPE_USER_IPCAM_GET_MONTH_EVENT_LIST_REQ = 0x03CB;
        public static final int IOTYPE_USER_IPCAM_GET_MONTH_EVENT_LIST_RESP = 0x03CC;

        public static final int IOTYPE_USER_IPCAM_GET_DAY_EVENT_LIST_REQ = 0x03CD;
        public static final int IOTYPE_USER_IPCAM_GET_DAY_EVENT_LIST_RESP = 0x03CE;

        /**
         * PIR set and get occupy 0x03DF–0x03E2, directly followed by the time parameter codes
         * starting at 0x03E3.
         */
        public static final int IOTYPE_USER_IPCAM_SET_PIRDETECT_REQ = 0x03DF;
        public static final int IOTYPE_USER_IPCAM_SET_PIRDETECT_RESP = 0x03E0;

        public static final int IOTYPE_USER_IPCAM_GET_PIRDETECT_REQ = 0x03E1;
        public static final int IOTYPE_USER_IPCAM_GET_PIRDETECT_RESP = 0x03E2;

        public static final int IOTYPE_USER_IPCAM_SET_TIME_PARAM_REQ = 0x03E3;
        public static final int IOTYPE_USER_IPCAM_SET_TIME_PARAM_RESP = 0x03E4;
        public static final int IOTYPE_USER_IPCAM_GET_TIME_PARAM_REQ = 0x03E5;
        public static final int IOTYPE_USER_IPCAM_GET_TIME_PARAM_RESP = 0x03E6;

        /**
         * Temperature set and get run consecutively from 0x03E7 to 0x03EA, with each response one
         * above its request.
         */
        public static final int IOTYPE_USER_IPCAM_SET_TEMPERATURE_REQ = 0x03E7;
        public static final int IOTYPE_USER_IPCAM_SET_TEMPERATURE_RESP = 0x03E8;
        public static final int IOTYPE_USER_IPCAM_GET_TEMPERATURE_REQ = 0x03E9;
        public static final int IOTYPE_USER_IPCAM_GET_TEMPERATURE_RESP = 0x03EA;

        public static final int IOTYPE_USER_IPCAM_SET_LIGHT_REQ = 0x03EB;
        public static final int IOTYPE_USER_IPCAM_SET_LIGHT_RESP = 0x03EC;

        /**
         * No case in parser matches the GET_VIDEOMODE codes, so replies carrying them yield null.
         */
        public static final int IOTYPE_USER_IPCAM_GET_VIDEOMODE_REQ = 0x0372;
        public static final int IOTYPE_USER_IPCAM_GET_VIDEOMODE_RESP = 0x0373;

        public static final int IOTYPE_USER_IPCAM_SET_VIDEOMODE_REQ = 0x0370;
        public static final int IOTYPE_USER_IPCAM_SET_VIDEOMODE_RESP = 0x0371;

        /**
         * Only the SETSTREAMCTRL pair is matched by parser; the GETSTREAMCTRL pair 0x0322/0x0323
         * is not.
         */
        public static final int IOTYPE_USER_IPCAM_SETSTREAMCTRL_REQ = 0x0320;
        public static final int IOTYPE_USER_IPCAM_SETSTREAMCTRL_RESP = 0x0321;
        public static final int IOTYPE_USER_IPCAM_GETSTREAMCTRL_REQ = 0x0322;
        public static final int IOTYPE_USER_IPCAM_GETSTREAMCTRL_RESP = 0x0323;

        /**
         * Written with three hex digits (0x3EF) rather than four; the value is the same as 0x03EF.
         */
        public static final int IOTYPE_USER_IPCAM_SET_AUDIO_ALARM_REQ = 0x3EF;
        public static final int IOTYPE_USER_IPCAM_SET_AUDIO_ALARM_RESP = 0x3F0;
        public static final int IOTYPE_USER_IPCAM_GET_AUDIO_ALARM_REQ = 0x3F1;
        public static final int IOTYPE_USER_IPCAM_GET_AUDIO_ALARM_RESP = 0x3F2;

        /**
         * A single command code with no response constant, matched alone in parser.
         */
        public static final int IOTYPE_USER_IPCAM_PTZ_COMMAND = 0x1001;

        /**
         * GET_LIGHT has no case in parser, so only the SET_LIGHT pair produces a result.
         */
        public static final int IOTYPE_USER_IPCAM_GET_LIGHT_REQ = 0x03ED;
        public static final int IOTYPE_USER_IPCAM_GET_LIGHT_RESP = 0x03EE;

        /**
         * Light timing set and get are contiguous from 0x3FA to 0x3FD.
         */
        public static final int IOTYPE_USER_IPCAM_SET_LIGHT_TIMING_INFO_REQ = 0x3FA;
        public static final int IOTYPE_USER_IPCAM_SET_LIGHT_TIMING_INFO_RESP = 0x3FB;

        public static final int IOTYPE_USER_IPCAM_GET_LIGHT_TIMING_INFO_REQ = 0x3FC;
        public static final int IOTYPE_USER_IPCAM_GET_LIGHT_TIMING_INFO_RESP = 0x3FD;

        public static final int IOTYPE_USER_IPCAM_GETMOTIONDETECT_REQ = 0x326;
        public static final int IOTYPE_USER_IPCAM_GETMOTIONDETECT_RESP = 0x327;


        public static final int IOTYPE_USER_IPCAM_SETMOTIONDETECT_REQ = 0x324;
        public static final int IOTYPE_USER_IPCAM_SETMOTIONDETECT_RESP = 0x325;

        /**
         * The RESET codes are written in lowercase hex and are not case labels in parser, so such
         * a reply yields null.
         */
        public static final int IOTYPE_USER_IPCAM_RESET_REQ = 0x03f7;
        public static final int IOTYPE_USER_IPCAM_RESET_RESP = 0x03f8;

        /**
         * The combined parameter read pair 0x03C0/0x03C1 sits just below the authentication codes
         * starting at 0x03C5.
         */
        public static final int IOTYPE_USER_IPCAM_GET_ALL_PARAM_REQ = 0x03C0;
        public static final int IOTYPE_USER_IPCAM_GET_ALL_PARAM_RESP = 0x03C1;

        public static final int IOTYPE_USER_IPCAM_SET_ALARM_RING_REQ = 0x03B6;
        public static final int IOTYPE_USER_IPCAM_SET_ALARM_RING_RESP = 0x03B7;
        public static final int IOTYPE_USER_IPCAM_GET_ALARM_RING_REQ = 0x03B8;
        public static final int IOTYPE_USER_IPCAM_GET_ALARM_RING_RESP = 0x03B9;

        /**
         * START and STOP are consecutive values, 0x03bd and 0x03bf, with PLAY_ALARM_RING_RESP
         * 0x03be between them.
         */
        public static final int IOTYPE_USER_IPCAM_PLAY_ALARM_RING_START = 0x03bd;
        public static final int IOTYPE_USER_IPCAM_PLAY_ALARM_RING_RESP = 0x03be;
        public static final int IOTYPE_USER_IPCAM_PLAY_ALARM_RING_STOP = 0x03bf;
        /**
         * Not STOP plus one: this response code lies in the 0x06xx range next to the switch codes.
         */
        public static final int IOTYPE_USER_IPCAM_PLAY_ALARM_RING_STOP_RESP = 0x0616;

        /**
         * Update start and cancel are back to back, 0x0450–0x0453, each with a request-plus-one
         * response.
         */
        public static final int IOTYPE_USER_IPCAM_SET_UPDATE_REQ = 0x0450;
        public static final int IOTYPE_USER_IPCAM_SET_UPDATE_RESP = 0x0451;
        public static final int IOTYPE_USER_IPCAM_SET_CANCEL_UPDATE_REQ = 0x0452;
        public static final int IOTYPE_USER_IPCAM_SET_CANCEL_UPDATE_RESP = 0x0453;

        /**
         * The GETWIFI pair is declared but has no case in parser.
         */
        public static final int IOTYPE_USER_IPCAM_SETWIFI_REQ = 0x0342;
        public static final int IOTYPE_USER_IPCAM_SETWIFI_RESP = 0x0343;
        public static final int IOTYPE_USER_IPCAM_GETWIFI_REQ = 0x0344;
        public static final int IOTYPE_USER_IPCAM_GETWIFI_RESP = 0x0345;


        /**
         * The switch-related codes run from 0x0600 to 0x0615, with NTSC/PAL and SSID search at
         * 0x0610–0x0613.
         */
        public static final int IOTYPE_USER_IPCAM_DEVICE_SET_NIGHT_SWITCH_REQ = 0x0606;
        public static final int IOTYPE_USER_IPCAM_DEVICE_SET_NIGHT_SWITCH_RESP = 0x0607;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_NIGHT_SWITCH_REQ = 0x0608;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_NIGHT_SWITCH_RESP = 0x0609;

        public static final int IOTYPE_USER_IPCAM_DEVICE_NTSC_PAL_REQ = 0x0610;
        public static final int IOTYPE_USER_IPCAM_DEVICE_NTSC_PAL_RESP = 0x0611;
        public static final int IOTYPE_USER_IPCAM_DEVICE_SEARCH_SSID_REQ = 0x0612;
        public static final int IOTYPE_USER_IPCAM_DEVICE_SEARCH_SSID_RESP = 0x0613;

        public static final int IOTYPE_USER_IPCAM_DEVICE_MIC_SWITCH_REQ = 0x0602;
        public static final int IOTYPE_USER_IPCAM_DEVICE_MIC_SWITCH_RESP = 0x0603;

        public static final int IOTYPE_USER_IPCAM_DEVICE_LED_SWITCH_REQ = 0x0604;
        public static final int IOTYPE_USER_IPCAM_DEVICE_LED_SWITCH_RESP = 0x0605;

        public static final int IOTYPE_USER_IPCAM_DEVICE_SWITCH_REQ = 0x0600;
        public static final int IOTYPE_USER_IPCAM_DEVICE_SWITCH_RESP = 0x0601;

        /**
         * Uses an uppercase 0X prefix, which Java accepts the same as 0x.
         */
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_ALLRECORDLIST_REQ = 0X0780;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_ALLRECORDLIST_RESP = 0X0781;

        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_ALLALARMLIST_REQ = 0X0782;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_ALLALARMLIST_RESP = 0X0783;

        /**
         * The by-time record delete pair 0X0790/0X0791 sits after the list codes 0X0780–0X0789.
         */
        public static final int IOTYPE_USER_IPCAM_DEVICE_DELETE_RECORDFILE_REQ = 0X0790;
        public static final int IOTYPE_USER_IPCAM_DEVICE_DELETE_RECORDFILE_RESP = 0X0791;

        public static final int IOTYPE_USER_IPCAM_GET_BATTERY_LEVEL_REQ = 0X0800;
        public static final int IOTYPE_USER_IPCAM_GET_BATTERY_LEVEL_RESP = 0X0801;
        public static final int IOTYPE_USER_IPCAM_GET_NETLINKSIGNAL_REQ = 0X0802;
        public static final int IOTYPE_USER_IPCAM_GET_NETLINKSIGNAL_RESP = 0X0803;

        /**
         * The refresh alarm list pair 0X0786/0X0787 falls between the refresh record list
         * (0X0784/0X0785) and the oldest-time pair (0X0788/0X0789) declared further down.
         */
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_ALARM_RECORDLIST_REQ = 0X0786;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_ALARM_RECORDLIST_RESP = 0X0787;

        /**
         * The plug codes sit in the 0x2000 block and are declared out of numeric order; for
         * example, GET_STATE 0x2000 comes after SET_SWITCH 0x2002.
         */
        public static final int IOTYPE_USER_PLUG_SET_SWITCH_REQ = 0x2002;
        public static final int IOTYPE_USER_PLUG_SET_SWITCH_RESP = 0x2003;
        public static final int IOTYPE_USER_PLUG_GET_STATE_REQ = 0x2000;
        public static final int IOTYPE_USER_PLUG_GET_STATE_RESP = 0x2001;
        public static final int IOTYPE_USER_PLUG_SET_TIMEING_REQ = 0x2004;
        public static final int IOTYPE_USER_PLUG_SET_TIMEING_RESP = 0x2005;
        public static final int IOTYPE_USER_PLUG_GET_TIMEING_REQ = 0x200E;
        public static final int IOTYPE_USER_PLUG_GET_TIMEING_RESP = 0x200F;
        public static final int IOTYPE_USER_PLUG_VALID_TIMEING_REQ = 0x2014;
        public static final int IOTYPE_USER_PLUG_VALID_TIMEING_RESP = 0x2015;
        public static final int IOTYPE_USER_PLUG_DEL_TIMEING_REQ = 0x200C;
        public static final int IOTYPE_USER_PLUG_DEL_TIMEING_RESP = 0x200D;
        public static final int IOTYPE_USER_PLUG_SET_COUNTDOWN_REQ = 0x2006;
        public static final int IOTYPE_USER_PLUG_SET_COUNTDOWN_RESP = 0x2007;
        public static final int IOTYPE_USER_PLUG_GET_COUNTDOWN_REQ = 0x2010;
        public static final int IOTYPE_USER_PLUG_GET_COUNTDOWN_RESP = 0x2011;
        public static final int IOTYPE_USER_PLUG_DEL_COUNTDOWN_REQ = 0x2012;
        public static final int IOTYPE_USER_PLUG_DEL_COUNTDOWN_RESP = 0x2013;
        public static final int IOTYPE_USER_PLUG_SET_RESET_REQ = 0x200A;
        public static final int IOTYPE_USER_PLUG_SET_RESET_RESP = 0x200B;
        public static final int IOTYPE_USER_PLUG_GET_TIMEING_TOTAL_REQ = 0x2016;
        public static final int IOTYPE_USER_PLUG_GET_TIMEING_TOTAL_RESP = 0x2017;
        /**
         * These refresh codes are declared after the plug block even though their values belong
         * with the 0X078x list codes above.
         */
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_OLDEST_TIME_REQ = 0X0788;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_OLDEST_TIME_RESP = 0X0789;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_RECORDLIST_REQ = 0X0784;
        public static final int IOTYPE_USER_IPCAM_DEVICE_GET_REFRESH_RECORDLIST_RESP = 0X0785;


        /**
         * Log parameter set uses 0x1124/0x1125; the get pair is declared later at 0x1132/0x1133.
         */
        public static final int IOTYPE_USER_IPCAM_LOG_PARAM_SET_REQ = 0x1124;
        public static final int IOTYPE_USER_IPCAM_LOG_PARAM_SET_RESP = 0x1125;

        /**
         * The feeding codes run from 0x0810 to 0x0821, with the deprecated feed-remain pair below
         * at 0x0828/0x0829.
         */
        public static final int IOTYPE_USER_IPCAM_SET_MANUAL_FEED_REQ = 0x0810;
        public static final int IOTYPE_USER_IPCAM_SET_MANUAL_FEED_RESP = 0x0811;
        public static final int IOTYPE_USER_IPCAM_GET_MANUAL_FEED_REQ = 0x0812;
        public static final int IOTYPE_USER_IPCAM_GET_MANUAL_FEED_RESP = 0x0813;
        public static final int IOTYPE_USER_IPCAM_SET_AUTO_FEED_REQ = 0x0814;
        public static final int IOTYPE_USER_IPCAM_SET_AUTO_FEED_RESP = 0x0815;
        public static final int IOTYPE_USER_IPCAM_GET_AUTO_FEED_REQ = 0x0816;
        public static final int IOTYPE_USER_IPCAM_GET_AUTO_FEED_RESP = 0x0817;
        public static final int IOTYPE_USER_IPCAM_SET_BOWL_SETTING_REQ = 0x0818;
        public static final int IOTYPE_USER_IPCAM_SET_BOWL_SETTING_RESP = 0x0819;
        public static final int IOTYPE_USER_IPCAM_GET_BOWL_SETTING_REQ = 0x081A;
        public static final int IOTYPE_USER_IPCAM_GET_BOWL_SETTING_RESP = 0x081B;
        public static final int IOTYPE_USER_IPCAM_SET_DEDUCT_WEIGHT_REQ = 0x081C;
        public static final int IOTYPE_USER_IPCAM_SET_DEDUCT_WEIGHT_RESP = 0x081D;
        public static final int IOTYPE_USER_IPCAM_SET_FEED_CALIBRATION_REQ = 0x0820;
        public static final int IOTYPE_USER_IPCAM_SET_FEED_CALIBRATION_RESP = 0x0821;
        /**
         * Deprecated, yet parser still matches this code and builds UlifeGetFeedRemainResult for
         * it.
         */
        @Deprecated
        public static final int IOTYPE_USER_IPCAM_GET_FEED_REMAIN_REQ = 0x0828;
        @Deprecated
        public static final int IOTYPE_USER_IPCAM_GET_FEED_REMAIN_RESP = 0x0829;

    /**
     * The indentation changes from here on, but these constants are still members of EventType
     * until its closing brace, so they are referenced as EventType.NAME.
     */
    public static final int IOTYPE_USER_IPCAM_GET_SMD_ALARM_REQ  = 0x932;
    public static final int IOTYPE_USER_IPCAM_GET_SMD_ALARM_RESP = 0x933;
    public static final int IOTYPE_USER_IPCAM_SET_SMD_ALARM_REQ  = 0x930;
    public static final int IOTYPE_USER_IPCAM_SET_SMD_ALARM_RESP = 0x931;

    /**
     * Humidity codes 0x804–0x807 directly follow the battery and link signal codes 0X0800–0X0803.
     */
    public static final int IOTYPE_USER_IPCAM_SET_HUMIDITY_REQ  = 0x804;
    public static final int IOTYPE_USER_IPCAM_SET_HUMIDITY_RESP = 0x805;
    public static final int IOTYPE_USER_IPCAM_GET_HUMIDITY_REQ  = 0x806;
    public static final int IOTYPE_USER_IPCAM_GET_HUMIDITY_RESP = 0x807;

    /**
     * For Wbgt, the get pair 0x80A/0x80B is declared before the numerically lower set pair
     * 0x808/0x809.
     */
    public static final int IOTYPE_USER_IPCAM_GET_WBGT_REQ  = 0x80A;
    public static final int IOTYPE_USER_IPCAM_GET_WBGT_RESP = 0x80B;
    public static final int IOTYPE_USER_IPCAM_SET_WBGT_REQ  = 0x808;
    public static final int IOTYPE_USER_IPCAM_SET_WBGT_RESP = 0x809;

    /**
     * The combined read and write occupy 0x80C–0x80F, completing the 0x804–0x80F block.
     */
    public static final int IOTYPE_USER_IPCAM_GET_TEMP_HUM_WBGT_REQ  = 0x80E;
    public static final int IOTYPE_USER_IPCAM_GET_TEMP_HUM_WBGT_RESP = 0x80F;
    public static final int IOTYPE_USER_IPCAM_SET_TEMP_HUM_WBGT_REQ  = 0x80C;
    public static final int IOTYPE_USER_IPCAM_SET_TEMP_HUM_WBGT_RESP = 0x80D;


	/**
	 * Tab-indented, but still part of EventType. The sensor codes start at 0x900 with add-new and
	 * run to 0x917 with delete-all.
	 */
	public static final int IOTYPE_USER_IPCAM_GET_IOT_SENSOR_STATE_REQ 	= 0x906;
	public static final int IOTYPE_USER_IPCAM_GET_IOT_SENSOR_STATE_RESP =0x907;
	public static final int IOTYPE_USER_IPCAM_SET_ADD_NEW_IOT_SENSOR_REQ = 0x900;
	public static final int IOTYPE_USER_IPCAM_SET_ADD_NEW_IOT_SENSOR_RESP = 0x901;
	public static final int IOTYPE_USER_IPCAM_SET_DELETE_IOT_SENSOR_REQ = 0x902;
	public static final int IOTYPE_USER_IPCAM_SET_DELETE_IOT_SENSOR_RESP = 0x903;
	public static final int IOTYPE_USER_IPCAM_SET_IOT_SENSOR_STATE_REQ = 0x904;
	public static final int IOTYPE_USER_IPCAM_SET_IOT_SENSOR_STATE_RESP = 0x905;
	public static final int IOTYPE_USER_IPCAM_PAIR_IOT_STROBE_SIREN_REQ = 0x908;
	public static final int IOTYPE_USER_IPCAM_PAIR_IOT_STROBE_SIREN_RESP = 0x909;
	public static final int IOTYPE_USER_IPCAM_STOP_IOT_STROBE_SIREN_REQ = 0x90A;
	public static final int IOTYPE_USER_IPCAM_STOP_IOT_STROBE_SIREN_RESP = 0x90B;
	public static final int IOTYPE_USER_IPCAM_SET_IOT_STROBE_SIREN_STATE_REQ = 0x90C;
	public static final int IOTYPE_USER_IPCAM_SET_IOT_STROBE_SIREN_STATE_RESP = 0x90D;
	public static final int IOTYPE_USER_IPCAM_GET_IOT_STROBE_SIREN_STATE_REQ = 0x90E;
	public static final int IOTYPE_USER_IPCAM_GET_IOT_STROBE_SIREN_STATE_RESP = 0x90F;
	public static final int IOTYPE_USER_IPCAM_SET_PREPARE_NEW_IOT_SENSOR_REQ = 0x910;
	public static final int IOTYPE_USER_IPCAM_SET_PREPARE_NEW_IOT_SENSOR_RESP = 0x911;
	public static final int IOTYPE_USER_IPCAM_SET_CHECK_NEW_IOT_SENSOR_REQ = 0x912;
	public static final int IOTYPE_USER_IPCAM_SET_CHECK_NEW_IOT_SENSOR_RESP = 0x913;
	public static final int IOTYPE_USER_IPCAM_STOP_IOT_SENSOR_ALARM_REQ = 0x914;
	public static final int IOTYPE_USER_IPCAM_STOP_IOT_SENSOR_ALARM_RESP = 0x915;
	public static final int IOTYPE_USER_IPCAM_SET_DELETE_ALL_SENSOR_REQ = 0x916;
	public static final int IOTYPE_USER_IPCAM_SET_DELETE_ALL_SENSOR_RESP = 0x917;

    /**
     * Sound-light alarm codes 0x924–0x929 include a separate manual read pair at 0x928/0x929.
     */
    public static final int IOTYPE_USER_IPCAM_SET_SOUND_LIGHT_ALARM_REQ 	= 0x924;
    public static final int IOTYPE_USER_IPCAM_SET_SOUND_LIGHT_ALARM_RESP 	= 0x925;
    public static final int IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_REQ 	= 0x926;
    public static final int IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_RESP 	= 0x927;
    public static final int IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_MANUAL_REQ 	= 0x928;
    public static final int IOTYPE_USER_IPCAM_GET_SOUND_LIGHT_ALARM_MANUAL_RESP 	= 0x929;

    /**
     * Cry alarm get 0x922/0x923 is declared before set 0x920/0x921.
     */
    public static final int IOTYPE_USER_IPCAM_GET_CRY_ALARM_REQ 	= 0x922;
    public static final int IOTYPE_USER_IPCAM_GET_CRY_ALARM_RESP 	= 0x923;
    public static final int IOTYPE_USER_IPCAM_SET_CRY_ALARM_REQ 	= 0x920;
    public static final int IOTYPE_USER_IPCAM_SET_CRY_ALARM_RESP 	= 0x921;

    /**
     * The bells parameter read 0x111e/0x111f lies next to the auto upgrade codes 0x111a–0x111d,
     * apart from the other doorbell codes that start at 0x1100.
     */
    public static final int IOTYPE_USER_IPCAM_GET_DOORBELL_BELLS_PARAM_REQ 	= 0x111e;
    public static final int IOTYPE_USER_IPCAM_GET_DOORBELL_BELLS_PARAM_RESP 	= 0x111f;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_BELLS_REQ 	= 0x1100;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_BELLS_RESP 	= 0x1101;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_VOLUME_REQ 	= 0x1102;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_VOLUME_RESP 	= 0x1103;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_LOWPOWER_REQ 	= 0x1108;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_LOWPOWER_RESP 	= 0x1109;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_REQ 	= 0x110a;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RESP 	= 0x110b;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_SENSITIVITY_REQ 	= 0x110c;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_SENSITIVITY_RESP 	= 0x110d;
    /**
     * The constant spelling RECDERURATION is kept exactly as declared; it is matched by the same
     * name in parser.
     */
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECDERURATION_REQ 	= 0x110e;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECDERURATION_RESP = 0x110f;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECBLANK_REQ = 0x1110;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_PIR_RECBLANK_RESP = 0x1111;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_BANDWIDTH_REQ = 0x1112;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_BANDWIDTH_RESP = 0x1113;

    /**
     * The doorbell LED and remove-alarm codes 0x1104–0x1107 fill the gap between volume at 0x1102
     * and low power at 0x1108.
     */
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REQ 	= 0x1104;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_LED_RESP 	= 0x1105;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_REMOVE_ALARM_REQ 	= 0x1106;
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_REMOVE_ALARM_RESP 	= 0x1107;

    /**
     * The station bell codes 0x101c–0x101f sit just above the camera signo pair at 0x101a/0x101b.
     */
    public static final int IOTYPE_USER_STATION_SET_STATION_BELLS_REQ 	= 0x101c;
    public static final int IOTYPE_USER_STATION_SET_STATION_BELLS_RESP 	= 0x101d;
    public static final int IOTYPE_USER_STATION_GET_STATION_BELLS_PARAM_REQ 	= 0x101e;
    public static final int IOTYPE_USER_STATION_GET_STATION_BELLS_PARAM_RESP 	= 0x101f;

    /**
     * The CAMEREA spelling is part of the constant name and must match its use in parser.
     */
    public static final int IOTYPE_USER_IPCAM_GET_CAMEREA_STATUS_REQ 	= 0x1004;
    public static final int IOTYPE_USER_IPCAM_GET_CAMEREA_STATUS_RESP 	= 0x1005;
    public static final int IOTYPE_USER_IPCAM_GET_CAMERA_SIGNO_REQ 	= 0x101a;
    public static final int IOTYPE_USER_IPCAM_GET_CAMERA_SIGNO_RESP 	= 0x101b;

    /**
     * The ring and LED remind codes, 0x1008–0x100b, are in the 0x10xx block with the camera status
     * codes rather than with the 0x11xx doorbell codes.
     */
    public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_RING_REMIND_REQ 	= 0x1008;
	public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_RING_REMIND_RESP 	= 0x1009;
	public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REMIND_REQ 	= 0x100a;
	public static final int IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REMIND_RESP 	= 0x100b;

	/**
	 * Per-channel PIR set 0x100c/0x100d and get 0x100e/0x100f are followed directly by the
	 * sub-device message codes.
	 */
	public static final int IOTYPE_USER_IPCAM_SET_CHANNEL_PIRDETECT_REQ = 0x100c;
    public static final int IOTYPE_USER_IPCAM_SET_CHANNEL_PIRDETECT_RESP 	= 0x100d;
    public static final int IOTYPE_USER_IPCAM_GET_CHANNEL_PIRDETECT_REQ = 0x100e;
    public static final int IOTYPE_USER_IPCAM_GET_CHANNEL_PIRDETECT_RESP 	= 0x100f;
    public static final int IOTYPE_USER_IPCAM_ADD_SUB_DEVICE_SUCCESSFUL_MSG_REQ 	= 0x1010;
    public static final int IOTYPE_USER_IPCAM_ADD_SUB_DEVICE_SUCCESSFUL_MSG_RESP 	= 0x1011;
	/**
	 * The only request constant in this group without a _REQ suffix; it pairs with 0x1013 below.
	 */
	public static final int IOTYPE_USER_IPCAM_DELETE_SUB_DEVICE_SUCCESSFUL_MSG		= 0x1012;
	public static final int IOTYPE_USER_IPCAM_DELETE_SUB_DEVICE_SUCCESSFUL_MSG_RESP 	= 0x1013;

	/**
	 * The face commands are paired consecutively from 0x960 to 0x969.
	 */
	public static final int IOTYPE_USER_IPCAM_AI_SET_FACE_BACK_REQ = 0x960;
	public static final int IOTYPE_USER_IPCAM_AI_SET_FACE_BACK_RESP = 0x961;
	public static final int IOTYPE_USER_IPCAM_AI_STORE_FACE_IMAGE_REQ = 0x962;
	public static final int IOTYPE_USER_IPCAM_AI_STORE_FACE_IMAGE_RESP = 0x963;
	public static final int IOTYPE_USER_IPCAM_AI_GET_RELATIONLIST_REQ = 0x964;
	public static final int IOTYPE_USER_IPCAM_AI_GET_RELATIONLIST_RESP = 0x965;
	public static final int IOTYPE_USER_IPCAM_AI_GET_EVERYBODY_REQ = 0x966;
	public static final int IOTYPE_USER_IPCAM_AI_GET_EVERYBODY_RESP = 0x967;
	public static final int IOTYPE_USER_IPCAM_AI_DELETE_FACE_REQ = 0x968;
	public static final int IOTYPE_USER_IPCAM_AI_DELETE_FACE_RESP = 0x969;

    /**
     * Sub-device info and gateway volume codes, 0x1014–0x1019, continue the 0x10xx block up to the
     * camera signo codes.
     */
    public static final int IOTYPE_USER_IPCAM_GET_SUB_DEVICE_INFO_REQ = 0x1014;
    public static final int IOTYPE_USER_IPCAM_GET_SUB_DEVICE_INFO_RESP = 0x1015;
    public static final int IOTYPE_USER_IPCAM_SET_GATEWAY_VOLUME_REQ = 0x1016;
    public static final int IOTYPE_USER_IPCAM_SET_GATEWAY_VOLUME_RESP = 0x1017;
    public static final int IOTYPE_USER_IPCAM_GET_GATEWAY_VOLUME_REQ = 0x1018;
    public static final int IOTYPE_USER_IPCAM_GET_GATEWAY_VOLUME_RESP = 0x1019;
    /**
     * Device switch read is 0x0614/0x0615, directly before the ring stop response 0x0616 declared
     * earlier.
     */
    public static final int IOTYPE_USER_IPCAM_GET_DEVICE_SWITCH_REQ = 0x0614;
	public static final int IOTYPE_USER_IPCAM_GET_DEVICE_SWITCH_RESP = 0x0615;

    /**
     * Smd object alarm codes 0x934–0x937 continue the Smd alarm block started at 0x930.
     */
    public static final int IOTYPE_USER_IPCAM_GET_SMD_OBJ_ALARM_REQ = 0x936;
    public static final int IOTYPE_USER_IPCAM_GET_SMD_OBJ_ALARM_RESP = 0x937;
    public static final int IOTYPE_USER_IPCAM_SET_SMD_OBJ_ALARM_REQ = 0x934;
    public static final int IOTYPE_USER_IPCAM_SET_SMD_OBJ_ALARM_RESP = 0x935;

    /**
     * Human tracking get 0x938/0x939 precedes set 0x93a/0x93b, continuing right after the Smd
     * codes.
     */
    public static final int IOTYPE_USER_IPCAM_GET_HUMAN_TRACKING_REQ = 0x938;
    public static final int IOTYPE_USER_IPCAM_GET_HUMAN_TRACKING_RESP = 0x939;
    public static final int IOTYPE_USER_IPCAM_SET_HUMAN_TRACKING_REQ = 0x93a;
    public static final int IOTYPE_USER_IPCAM_SET_HUMAN_TRACKING_RESP = 0x93b;

    public static final int IOTYPE_USER_IPCAM_AUTO_UPGRADE_GET_REQ 		= 0x111c;
	public static final int IOTYPE_USER_IPCAM_AUTO_UPGRADE_GET_RESP 	= 0x111d;
	public static final int IOTYPE_USER_IPCAM_AUTO_UPGRADE_SET_REQ 		= 0x111a;
	public static final int IOTYPE_USER_IPCAM_AUTO_UPGRADE_SET_RESP 	= 0x111b;

	/**
	 * Upgrade info, upgrade status and keepalive are consecutive pairs from 0x1114 to 0x1119.
	 */
	public static final int IOTYPE_USER_IPCAM_GET_UPGRADE_INFO_REQ 		= 0x1114;
	public static final int IOTYPE_USER_IPCAM_GET_UPGRADE_INFO_RESP 	= 0x1115;
	public static final int IOTYPE_USER_IPCAM_GET_UPGRADE_STATUS_REQ 	= 0x1116;
	public static final int IOTYPE_USER_IPCAM_GET_UPGRADE_STATUS_RESP 	= 0x1117;
	public static final int IOTYPE_USER_IPCAM_KEEPALIVE_REQ 			= 0x1118;
	public static final int IOTYPE_USER_IPCAM_KEEPALIVE_RESP 			= 0x1119;


	/**
	 * Log parameter get 0x1132/0x1133 sits apart from the log parameter set pair 0x1124/0x1125.
	 */
	public static final int IOTYPE_USER_IPCAM_LOG_PARAM_GET_REQ 	= 0x1132;
	public static final int IOTYPE_USER_IPCAM_LOG_PARAM_GET_RESP = 0x1133;
	public static final int IOTYPE_USER_IPCAM_GET_PUSH_MESSAGES_PARAMS_REQ 	= 0x1126;
	public static final int IOTYPE_USER_IPCAM_GET_PUSH_MESSAGES_PARAMS_RESP = 0x1127;
	public static final int IOTYPE_USER_IPCAM_SET_PUSH_MESSAGES_PARAMS_REQ = 0x1128;
	public static final int IOTYPE_USER_IPCAM_SET_PUSH_MESSAGES_PARAMS_RESP = 0x1129;

	/**
	 * Speaker volume get 0x1120/0x1121 is declared before set 0x1122/0x1123.
	 */
	public static final int IOTYPE_USER_IPCAM_GET_SPEAKER_VOLUME_REQ 	= 0x1120;
	public static final int IOTYPE_USER_IPCAM_GET_SPEAKER_VOLUME_RESP 	= 0x1121;
	public static final int IOTYPE_USER_IPCAM_SET_SPEAKER_VOLUME_REQ 	= 0x1122;
	public static final int IOTYPE_USER_IPCAM_SET_SPEAKER_VOLUME_RESP 	= 0x1123;

	/**
	 * Push alarm interval get 0x1502/0x1503 is declared before set 0x1500/0x1501.
	 */
	public static final int IOTYPE_USER_IPCAM_GET_PUSH_ALARM_INTERVAL_REQ 	= 0x1502;
	public static final int IOTYPE_USER_IPCAM_GET_PUSH_ALARM_INTERVAL_RESP 	= 0x1503;
	public static final int IOTYPE_USER_IPCAM_SET_PUSH_ALARM_INTERVAL_REQ 	= 0x1500;
	public static final int IOTYPE_USER_IPCAM_SET_PUSH_ALARM_INTERVAL_RESP 	= 0x1501;

	/**
	 * Still cam time set 0x1920/0x1921 and get 0x1922/0x1923 are followed by snap distance at
	 * 0x1924–0x1927.
	 */
	public static final int IOTYPE_USER_IPCAM_SET_STILL_CAM_TIME_REQ 	= 0x1920;
	public static final int IOTYPE_USER_IPCAM_SET_STILL_CAM_TIME_RESP = 0x1921;
	public static final int IOTYPE_USER_IPCAM_GET_STILL_CAM_TIME_REQ 	= 0x1922;
	public static final int IOTYPE_USER_IPCAM_GET_STILL_CAM_TIME_RESP 	= 0x1923;

	public static final int IOTYPE_USER_IPCAM_SET_SNAP_DISTANCE_REQ 	= 0x1924;
	public static final int IOTYPE_USER_IPCAM_SET_SNAP_DISTANCE_RESP = 0x1925;
	public static final int IOTYPE_USER_IPCAM_GET_SNAP_DISTANCE_REQ 	= 0x1926;
	public static final int IOTYPE_USER_IPCAM_GET_SNAP_DISTANCE_RESP 	= 0x1927;


    /**
     * Stream bit rate level set 0x0842/0x0843 and get 0x0844/0x0845 sit right after the projection
     * light pair 0x0840/0x0841.
     */
    public static final int IOTYPE_USER_IPCAM_SET_STREAM0BITRATE_LEVEL_REQ = 0x0842;
    public static final int IOTYPE_USER_IPCAM_SET_STREAM0BITRATE_LEVEL_RESP = 0x0843;
    public static final int IOTYPE_USER_IPCAM_GET_STREAM0BITRATE_LEVEL_REQ = 0x0844;
    public static final int IOTYPE_USER_IPCAM_GET_STREAM0BITRATE_LEVEL_RESP = 0x0845;

	public static final int IOTYPE_USER_IPCAM_SET_PROJECTION_LIGHT_REQ = 0x0840;
	public static final int IOTYPE_USER_IPCAM_SET_PROJECTION_LIGHT_RESP = 0x0841;

    /**
     * The bowl switch 0x082a/0x082b begins the run that continues through the Tlight and
     * voice-operated codes up to 0x0839.
     */
    public static final int IOTYPE_USER_IPCAM_SET_BOWL_SWITCH_REQ 	= 0x082a;
	public static final int IOTYPE_USER_IPCAM_SET_BOWL_SWITCH_RESP 	= 0x082b;

	public static final int IOTYPE_USER_IPCAM_SET_TLIGHT_REQ 	= 0x082c;
	public static final int IOTYPE_USER_IPCAM_SET_TLIGHT_RESP 	= 0x082d;

	public static final int IOTYPE_USER_IPCAM_GET_TLIGHT_REQ 	= 0x082e;
	public static final int IOTYPE_USER_IPCAM_GET_TLIGHT_RESP 	= 0x082f;

	/**
	 * Voice-operated set 0x0830/0x0831 and get 0x0832/0x0833 sit between the Tlight switch and
	 * Tlight time codes.
	 */
	public static final int IOTYPE_USER_IPCAM_SET_VOICE_OPERATED_SWITCH_REQ = 0x0830;
	public static final int IOTYPE_USER_IPCAM_SET_VOICE_OPERATED_SWITCH_RESP = 0x0831;

	public static final int IOTYPE_USER_IPCAM_GET_VOICE_OPERATED_SWITCH_REQ = 0x0832;
	public static final int IOTYPE_USER_IPCAM_GET_VOICE_OPERATED_SWITCH_RESP = 0x0833;

	/**
	 * Tlight time set and get and the Tlight status read are consecutive pairs from 0x0834 to
	 * 0x0839.
	 */
	public static final int IOTYPE_USER_IPCAM_SET_TLIGHT_TIME_REQ 	= 0x0834;
	public static final int IOTYPE_USER_IPCAM_SET_TLIGHT_TIME_RESP 	= 0x0835;
	public static final int IOTYPE_USER_IPCAM_GET_TLIGHT_TIME_REQ 	= 0x0836;
	public static final int IOTYPE_USER_IPCAM_GET_TLIGHT_TIME_RESP 	= 0x0837;
	public static final int IOTYPE_USER_IPCAM_GET_TLIGHT_STATUS_REQ 	= 0x0838;
	public static final int IOTYPE_USER_IPCAM_GET_TLIGHT_STATUS_RESP 	= 0x0839;

	/**
	 * Record file delete, manual record, storage info and format are consecutive pairs from 0x03d5
	 * to 0x03dc.
	 */
	public static final int IOTYPE_USER_IPCAM_DEL_RECORDFILE_REQ 	= 0x03d5;
	public static final int IOTYPE_USER_IPCAM_DEL_RECORDFILE_RESP 	= 0x03d6;
	public static final int IOTYPE_USER_IPCAM_MANUAL_RECORD_REQ = 0x03d7;
	public static final int IOTYPE_USER_IPCAM_MANUAL_RECORD_RESP 	= 0x03d8;
	public static final int IOTYPE_USER_IPCAM_GET_STORAGE_INFO_REQ 	= 0x03d9;
	public static final int IOTYPE_USER_IPCAM_GET_STORAGE_INFO_RESP 	= 0x03da;
	public static final int IOTYPE_USER_IPCAM_FORMAT_STORAGE_REQ 	= 0x03db;
	public static final int IOTYPE_USER_IPCAM_FORMAT_STORAGE_RESP 	= 0x03dc;

	/**
	 * BYPASS record status get 0x1135/0x1136 and set 0x1137/0x1138 come first, then storage status
	 * at 0x1139/0x113a. Sub-camera status and hour list are at 0x1142–0x1145.
	 */
	public static final int BYPASS_RECORD_STATUS_GET_REQ = 0x1135;
	public static final int BYPASS_RECORD_STATUS_GET_RESP = 0x1136;
	public static final int BYPASS_RECORD_STATUS_SET_REQ = 0x1137;
	public static final int BYPASS_RECORD_STATUS_SET_RESP = 0x1138;
	public static final int BYPASS_STORAGE_STATUS_REQ = 0x1139;
	public static final int BYPASS_STORAGE_STATUS_RESP = 0x113a;
	public static final int BYPASS_SUBCAMERA_STATUS_GET_REQ = 0x1142;
	public static final int BYPASS_SUBCAMERA_STATUS_GET_RESP = 0x1143;
	public static final int BYPASS_RECORD_HOURLIST_GET_REQ = 0x1144;
	public static final int BYPASS_RECORD_HOURLIST_GET_RESP = 0x1145;
    }
}
