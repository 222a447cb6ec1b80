/*
 * Sets the temperature, humidity and WBGT alarms in one request. The constructor flattens three
 * optional info objects into one Param whose fields carry the prefixes temp_, hum_ and wbgt_,
 * matching the fields of the separate temperature, humidity and WBGT requests.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.domain.WbgtInfo;

//同时设置温度、湿度、WBGT告警	配合GetTempHumWbgt
public class SetTempHumWbgtRequest extends UlifeDevRequest {

    /**
     * A null part leaves its fields 0.
     */
    public SetTempHumWbgtRequest(String devId, TempInfo tempInfo, HumInfo humInfo, WbgtInfo wbgtInfo) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_TEMP_HUM_WBGT_REQ);
        // Body.DeviceParam must be the Param from getRequestDeviceParam, or this cast throws
        // ClassCastException.
        Param param = (Param) Body.DeviceParam;
        // Each block runs on its own, so a caller can pass only humInfo and the temperature and
        // WBGT fields are sent as 0.
        if (tempInfo != null) {
            // The TempInfo names differ from the body: alarmSwitch, tempType, topAlarmValue and
            // bottomAlarmValue map to the enable, unit, max and min fields.
            param.temp_alarm_enale = tempInfo.alarmSwitch;
            param.temperature_type = tempInfo.tempType;
            param.temp_max_alarm_value = tempInfo.topAlarmValue;
            param.temp_min_alarm_value = tempInfo.bottomAlarmValue;
        }
        if (humInfo != null) {
            param.hum_max_alarm_enale = humInfo.maxAlarmSwitch;
            param.hum_min_alarm_enale = humInfo.minAlarmSwitch;
            param.hum_max_alarm_value = humInfo.maxAlarmValue;
            param.hum_min_alarm_value = humInfo.minAlarmValue;
        }
        if (wbgtInfo != null) {
            // WBGT has one enable field, fed from alarmSwitch, while humidity has one for each
            // limit.
            param.wbgt_alarm_enale = wbgtInfo.alarmSwitch;
            param.wbgt_max_alarm_value = wbgtInfo.maxAlarmValue;
            param.wbgt_min_alarm_value = wbgtInfo.minAlarmValue;
        }
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int temp_alarm_enale;
        public int temperature_type;
        public double temp_max_alarm_value;
        public double temp_min_alarm_value;
        public int hum_max_alarm_enale;
        public int hum_min_alarm_enale;
        public double hum_max_alarm_value;
        public double hum_min_alarm_value;
        public int wbgt_alarm_enale;
        public double wbgt_max_alarm_value;
        public double wbgt_min_alarm_value;
    }
}
