/*
 * Parses a device-parameter response body into plain fields. The constructor branches on the
 * message type: a set response yields resultCode and deviceId, and a get response also builds
 * devParams by handing each ParamArray entry's CMDType and DeviceParam JSON to parseDeviceParam.
 * parseDeviceParam maps the CMDType to a DevParam subclass and its element class, deserializes
 * with Gson and fills the subclass. Parse errors are printed and swallowed, so a caller gets
 * whatever fields were set before the failure.
 */
package com.obravia.platform.api.devparam;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DevParamResult {

    /**
     * Taken from the constructor argument for either known message type; stays 0 for any other
     * type.
     */
    public int code;

    /**
     * Read from the top-level ResultCode key, separate from code.
     */
    public int resultCode;//ResultCode:错误码

    public String deviceId;//Body.DeviceId:设备id

    /**
     * Null for set responses and when a get body is empty or fails before Body is reached;
     * otherwise holds the entries that parsed, in ParamArray order.
     */
    public List<DevParam> devParams;//Body.ParamArray:设备参数列表

    /**
     * msgType is compared with TextUtils.equals, so null or an unknown type matches neither branch
     * and every field keeps its default.
     */
    public DevParamResult(String msgType, int code, String body) {
        if (TextUtils.equals(msgType, "AppSetDeviceParamResponse")) {
            this.code = code;
            try {
                // A null or empty body leaves resultCode 0 and deviceId null, though code is still
                // set.
                if (!TextUtils.isEmpty(body)) {
                    JSONObject jsonObject = new JSONObject(body);
                    // org.json getInt, getJSONObject and getString throw on a missing key, so a
                    // missing ResultCode skips Body entirely and goes to the catch.
                    this.resultCode = jsonObject.getInt("ResultCode");
                    JSONObject object = jsonObject.getJSONObject("Body");
                    if (object != null) {
                        // Only DeviceId is read from a set response; any ParamArray there is
                        // ignored.
                        this.deviceId = object.getString("DeviceId");
                    }
                }
            } catch (Exception e) {
                // Failures are only printed; the object comes back partly filled with no error
                // flag.
                e.printStackTrace();
            }
        } else if (TextUtils.equals(msgType, "AppGetDeviceParamResponse")) {
            this.code = code;
            try {
                // Same header steps as the set branch, so resultCode and deviceId are set the same
                // way before the array is read.
                if (!TextUtils.isEmpty(body)) {
                    JSONObject jsonObject = new JSONObject(body);
                    this.resultCode = jsonObject.getInt("ResultCode");
                    JSONObject object = jsonObject.getJSONObject("Body");
                    if (object != null) {
                        this.deviceId = object.getString("DeviceId");
                        // The list is created before ParamArray is read, so a Body without
                        // ParamArray throws into the catch but still leaves an empty list, not
                        // null.
                        this.devParams = new ArrayList<>();
                        JSONArray array = object.getJSONArray("ParamArray");
                        // An exception in one entry ends the whole loop: entries before it are
                        // kept, those after it are lost.
                        for (int i = 0; array != null && i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // A missing CMDType or DeviceParam key throws here rather than
                            // yielding null.
                            String cmdType = obj.getString("CMDType");
                            // DeviceParam is turned back into text because parseDeviceParam
                            // deserializes with Gson, not org.json.
                            DevParam devParam = parseDeviceParam(cmdType, obj.getJSONObject("DeviceParam").toString());
                            // Null means the CMDType had no usable class; such entries are dropped
                            // without notice.
                            if (devParam != null) {
                                this.devParams.add(devParam);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a filled DevParam for a known CMDType, or null. Example: dpType cap29 with
     * {"battery_level":80,"charging":1} gives a BatteryInfoParam with batteryLevel 80 and charging
     * 1.
     */
    public static DevParam parseDeviceParam(String dpType, String dpContent) {
        Gson gson = new Gson();
        DevParam devParam = null;
        ParamElement element = null;
        // A switch on a String calls hashCode on it, so a null dpType throws NullPointerException
        // here.
        switch (dpType) {
            case DevParam.DevParamCmdType.BatteryInfo:
                devParam = new BatteryInfoParam();
                // Gson matches JSON keys to the element's field names, so a key absent from
                // dpContent leaves that field at 0 or null.
                element = gson.fromJson(dpContent, BatteryInfoParamElement.class);
                break;
            // CurrentTemperature parses its element but creates no DevParam, so this type yields
            // null and its entry is dropped.
            case DevParam.DevParamCmdType.CurrentTemperature:
                element = gson.fromJson(dpContent, CurTempParamElement.class);
                break;
            case DevParam.DevParamCmdType.CurrentWifiInfo:
                devParam = new CurrentWifiInfoParam();
                element = gson.fromJson(dpContent, CurrentWifiInfoParamElement.class);
                break;
            case DevParam.DevParamCmdType.DeviceSwitch:
                devParam = new DeviceSwitchParam();
                element = gson.fromJson(dpContent, DeviceSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.DoorbellLedSwitch:
                devParam = new DoorbellLedSwitchParam();
                element = gson.fromJson(dpContent, DoorbellLedSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.DoorbellVolume:
                devParam = new DoorbellVolumeParam();
                element = gson.fromJson(dpContent, DoorbellVolumeParamElement.class);
                break;
            case DevParam.DevParamCmdType.FormatSD:
                devParam = new FormatSDParam();
                element = gson.fromJson(dpContent, FormatSDParamElement.class);
                break;
            case DevParam.DevParamCmdType.HumanTrackSetting:
                devParam = new HumanTrackSettingParam();
                element = gson.fromJson(dpContent, HumanTrackSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.LedSwitch:
                devParam = new LedSwitchParam();
                element = gson.fromJson(dpContent, LedSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.LowpowerModeSetting:
                devParam = new LowpowerModeSettingParam();
                element = gson.fromJson(dpContent, LowpowerModeSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.LullabySetting:
                devParam = new LullabySettingParam();
                element = gson.fromJson(dpContent, LullabySettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.MicSwitch:
                devParam = new MicSwitchParam();
                element = gson.fromJson(dpContent, MicSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.MirrorModeSetting:
                devParam = new MirrorModeSettingParam();
                element = gson.fromJson(dpContent, MirrorModeSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.MotionDetection:
                devParam = new MotionDetectionParam();
                element = gson.fromJson(dpContent, MotionDetectionParamElement.class);
                break;
            case DevParam.DevParamCmdType.MotionDetectionPushSwitch:
                // The push-switch types share PushSwitchParam and PushSwitchParamElement; the
                // CMDType is passed in so the object keeps the key it was parsed under.
                devParam = new PushSwitchParam(DevParam.DevParamCmdType.MotionDetectionPushSwitch);
                element = gson.fromJson(dpContent, PushSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.NightSetting:
                devParam = new NightSettingParam();
                element = gson.fromJson(dpContent, NightSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.ObjTrackSetting:
                devParam = new ObjTrackSettingParam();
                element = gson.fromJson(dpContent, ObjTrackSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.PirPushSwitch:
                devParam = new PushSwitchParam(DevParam.DevParamCmdType.PirPushSwitch);
                element = gson.fromJson(dpContent, PushSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.PirSetting:
                devParam = new PirSettingParam();
                element = gson.fromJson(dpContent, PirSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.PushIntervalSetting:
                devParam = new PushIntervalSettingParam();
                element = gson.fromJson(dpContent, PushIntervalSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.RecordDuration:
                devParam = new RecordDurationParam();
                element = gson.fromJson(dpContent, RecordDurationParamElement.class);
                break;
            case DevParam.DevParamCmdType.RemoveAlarm:
                devParam = new RemoveAlarmParam();
                element = gson.fromJson(dpContent, RemoveAlarmParamElement.class);
                break;
            case DevParam.DevParamCmdType.SdCardInfo:
                devParam = new SdCardInfoParam();
                element = gson.fromJson(dpContent, SdCardInfoParamElement.class);
                break;
            case DevParam.DevParamCmdType.SmdAlarmPushSwitch:
                devParam = new PushSwitchParam(DevParam.DevParamCmdType.SmdAlarmPushSwitch);
                element = gson.fromJson(dpContent, PushSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.SmdAlarmSetting:
                devParam = new SmdAlarmSettingParam();
                element = gson.fromJson(dpContent, SmdAlarmSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.SoundDetection:
                devParam = new SoundDetectionParam();
                element = gson.fromJson(dpContent, SoundDetectionParamElement.class);
                break;
            case DevParam.DevParamCmdType.SoundDetectionPushSwitch:
                devParam = new PushSwitchParam(DevParam.DevParamCmdType.SoundDetectionPushSwitch);
                element = gson.fromJson(dpContent, PushSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.TemperaturePushSwitch:
                devParam = new PushSwitchParam(DevParam.DevParamCmdType.TemperaturePushSwitch);
                element = gson.fromJson(dpContent, PushSwitchParamElement.class);
                break;
            case DevParam.DevParamCmdType.TemperatureSetting:
                devParam = new TemperatureSettingParam();
                element = gson.fromJson(dpContent, TemperatureSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.TfRecordSetting:
                devParam = new TfRecordSettingParam();
                element = gson.fromJson(dpContent, TfRecordSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.TimeZoneInfo:
                devParam = new TimeZoneInfoParam();
                element = gson.fromJson(dpContent, TimeZoneInfoParamElement.class);
                break;
            // UpgradeInfo is deprecated but still parsed.
            case DevParam.DevParamCmdType.UpgradeInfo:
                devParam = new UpgradeInfoParam();
                element = gson.fromJson(dpContent, UpgradeInfoParamElement.class);
                break;
            case DevParam.DevParamCmdType.UpgradeStatus:
                devParam = new UpgradeStatusParam();
                element = gson.fromJson(dpContent, UpgradeStatusParamElement.class);
                break;
            case DevParam.DevParamCmdType.VolumeSetting:
                devParam = new VolumeSettingParam();
                element = gson.fromJson(dpContent, VolumeSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.WarnSetting:
                devParam = new WarnSettingParam();
                element = gson.fromJson(dpContent, WarnSettingParamElement.class);
                break;
            case DevParam.DevParamCmdType.WifiInfoList:
                devParam = new WifiInfoListParam();
                element = gson.fromJson(dpContent, WifiInfoListParamElement.class);
                break;
            case DevParam.DevParamCmdType.CryAlarmPushSwitch:
                devParam = new PushSwitchParam(DevParam.DevParamCmdType.CryAlarmPushSwitch);
                element = gson.fromJson(dpContent, PushSwitchParamElement.class);
                break;
        }
        // Types with no case, such as PTZ, LightTimeSetting and LullabyPlayStatus, leave devParam
        // null and skip the fill.
        if (devParam != null) {
            // Raw DevParam makes this call unchecked; it works only because each case pairs a
            // subclass with its own element class, and a mismatch would throw ClassCastException.
            devParam.fillParamElement(element);
        }
        return devParam;
    }
}
