/*
 * Reads the temperature alarm settings and derives integer thresholds in both Celsius and
 * Fahrenheit. The device reports its thresholds in one unit, chosen by temperature_type.
 * parserJson copies them, fills the matching unit directly, and fills the other unit through
 * celToFah or fahToCel.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.result.GetTempResult;

/**
 * 获取监测报警器的温度阈值
 */

public class TutkGetTempResult extends GetTempResult {

    public TutkGetTempResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        if (responseCode == 0) {
            Response resp = gson.fromJson(json, Response.class);
            info = new TempInfo();
            info.alarmSwitch = resp.alarm_enale;
            info.tempType = resp.temperature_type;
            info.currTemp = resp.curr_temperature_value;
            info.bottomAlarmValue = resp.min_alarm_value;
            info.topAlarmValue = resp.max_alarm_value;
            // Casting to int truncates toward zero, so a threshold of 37.8 stores 37 in
            // maxTempValC. Conversion is done on the double before truncating.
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

    class Response {
        public int alarm_enale; //是否使用温度报警
        public int temperature_type; //温度类型：0、摄氏度(℃) 1、华氏度(℉)
        public double curr_temperature_value; //当前温度值
        public double max_alarm_value; //最大温度阈值
        public double min_alarm_value;//最小温度阈值
    }
}
