/*
 * Reads a temperature reply parsed as GetTempResponse into a new TempInfo held in the inherited
 * info field, always for channel 0. The raw thresholds are kept as doubles and are also stored as
 * whole numbers for both Celsius and Fahrenheit. The conversion goes through celToFah or fahToCel,
 * starting from the unit temperature_type gives.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.result.GetTempResult;
import com.obravia.platform.device.ulife.response.GetTempResponse;

public class UlifeGetTempResult extends GetTempResult {

    public UlifeGetTempResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetTempResponse response = gson.fromJson(json, GetTempResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetTempResponse.Param param = response.Body.DeviceParam;
        info = new TempInfo();
        info.alarmSwitch = param.alarm_enale;
        info.tempType = param.temperature_type;
        info.currTemp = param.curr_temperature_value;
        info.topAlarmValue = param.max_alarm_value;
        info.bottomAlarmValue = param.min_alarm_value;
        // Casting truncates, so 30.8 becomes 30; a value in the other unit is converted first and
        // truncated after.
        if (info.tempType == 0) { //摄氏度
            info.maxTempValC = (int) info.topAlarmValue;
            info.minTempValC = (int) info.bottomAlarmValue;
            info.maxTempValF = (int) celToFah(info.topAlarmValue);
            info.minTempValF = (int) celToFah(info.bottomAlarmValue);
        } else if (info.tempType == 1) { //华氏度
            info.maxTempValC = (int) fahToCel(info.topAlarmValue);
            info.minTempValC = (int) fahToCel(info.bottomAlarmValue);
            info.maxTempValF = (int) info.topAlarmValue;
            info.minTempValF = (int) info.bottomAlarmValue;
        }
    }
}
