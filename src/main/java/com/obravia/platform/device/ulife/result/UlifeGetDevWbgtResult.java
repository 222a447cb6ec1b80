/*
 * Reads the WBGT alarm settings and the current WBGT value from a reply parsed as
 * GetDevWbgtResponse into a new WbgtInfo. Unlike the channel-0 results beside it, this one takes
 * its channel from the caller.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.WbgtInfo;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetDevWbgtResponse;

public class UlifeGetDevWbgtResult extends DevResult {
    public WbgtInfo wbgtInfo;

    public UlifeGetDevWbgtResult(int channel, int eventType, int code, String json) {
        super(channel, DevCmd.getDevWbgt, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevWbgtResponse response = gson.fromJson(json, GetDevWbgtResponse.class);
        // On a reply without Body or DeviceParam, wbgtInfo stays null, so callers must check it
        // before use.
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetDevWbgtResponse.Param param = response.Body.DeviceParam;
        wbgtInfo = new WbgtInfo();
        wbgtInfo.alarmSwitch = param.alarm_enale;
        wbgtInfo.maxAlarmValue = param.max_alarm_value;
        wbgtInfo.minAlarmValue = param.min_alarm_value;
        wbgtInfo.currWbgt = param.curr_wbgt_value;
    }
}
