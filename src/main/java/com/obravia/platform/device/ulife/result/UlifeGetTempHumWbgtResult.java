/*
 * Turns one reply into three domain objects: parserJson parses the json as GetTempHumWbgtResponse
 * and fills the inherited tempInfo, humInfo and wbgtInfo from the temp_, hum_ and wbgt_ fields of
 * Body.DeviceParam. The temperature thresholds arrive in the one unit that temperature_type names.
 * They are also stored as whole numbers in both units, converting through celToFah or fahToCel.
 * The channel is always 0.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.domain.WbgtInfo;
import com.obravia.platform.device.result.GetTempHumWbgtResult;
import com.obravia.platform.device.ulife.response.GetTempHumWbgtResponse;

/**
 * Reads the keys SetTempHumWbgtRequest writes, plus the current values.
 */
public class UlifeGetTempHumWbgtResult extends GetTempHumWbgtResult {

    public UlifeGetTempHumWbgtResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetTempHumWbgtResponse response = gson.fromJson(json, GetTempHumWbgtResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            // When Body or DeviceParam is missing, none of the three objects is created here.
            return;
        }
        GetTempHumWbgtResponse.Param param = response.Body.DeviceParam;
        tempInfo = new TempInfo();
        tempInfo.alarmSwitch = param.temp_alarm_enale;
        tempInfo.tempType = param.temperature_type;
        tempInfo.currTemp = param.curr_temperature_value;
        tempInfo.topAlarmValue = param.temp_max_alarm_value;
        tempInfo.bottomAlarmValue = param.temp_min_alarm_value;
        // The (int) casts truncate toward zero: a Celsius threshold of 37.9 gives maxTempValC 37,
        // and -2.5 gives minTempValC -2.
        if (tempInfo.tempType == 0) { //摄氏度
            tempInfo.maxTempValC = (int) tempInfo.topAlarmValue;
            tempInfo.minTempValC = (int) tempInfo.bottomAlarmValue;
            tempInfo.maxTempValF = (int) celToFah(tempInfo.topAlarmValue);
            tempInfo.minTempValF = (int) celToFah(tempInfo.bottomAlarmValue);
        } else if (tempInfo.tempType == 1) { //华氏度
            tempInfo.maxTempValC = (int) fahToCel(tempInfo.topAlarmValue);
            tempInfo.minTempValC = (int) fahToCel(tempInfo.bottomAlarmValue);
            tempInfo.maxTempValF = (int) tempInfo.topAlarmValue;
            tempInfo.minTempValF = (int) tempInfo.bottomAlarmValue;
        }

        humInfo = new HumInfo();
        humInfo.maxAlarmSwitch = param.hum_max_alarm_enale;
        humInfo.minAlarmSwitch = param.hum_min_alarm_enale;
        humInfo.maxAlarmValue = param.hum_max_alarm_value;
        humInfo.minAlarmValue = param.hum_min_alarm_value;
        humInfo.currHum = param.curr_humidity_value;

        wbgtInfo = new WbgtInfo();
        wbgtInfo.alarmSwitch = param.wbgt_alarm_enale;
        wbgtInfo.maxAlarmValue = param.wbgt_max_alarm_value;
        wbgtInfo.minAlarmValue = param.wbgt_min_alarm_value;
        wbgtInfo.currWbgt = param.curr_wbgt_value;
    }
}
