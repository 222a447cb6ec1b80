/*
 * Reads the humidity alarm settings and the current humidity from a reply parsed as
 * GetHumidityResponse into a new HumInfo; the upper and lower alarms have separate switches. The
 * caller passes the channel.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetHumidityResponse;

public class UlifeGetHumidityResult extends DevResult {
    public HumInfo humInfo;

    public UlifeGetHumidityResult(int channel, int eventType, int code, String json) {
        super(channel, DevCmd.getHumidity, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetHumidityResponse response = gson.fromJson(json, GetHumidityResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            // humInfo stays null when the reply has no Body or DeviceParam.
            return;
        }
        GetHumidityResponse.Param param = response.Body.DeviceParam;
        // A new HumInfo is made on each parse, so an object handed out earlier is not changed.
        humInfo = new HumInfo();
        humInfo.maxAlarmSwitch = param.max_alarm_enale;
        humInfo.minAlarmSwitch = param.min_alarm_enale;
        humInfo.maxAlarmValue = param.max_alarm_value;
        humInfo.minAlarmValue = param.min_alarm_value;
        humInfo.currHum = param.curr_humidity_value;
    }
}
