/*
 * Reads the light schedule from a reply parsed as GetLightTimeInfoResponse. The start and end hour
 * and minute are copied as they are, and the period_enable bit mask is unpacked into weekEnable.
 * The channel is 0 and the command is DevCmd.getLightTimeInfo.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetLightTimeInfoResponse;
import com.obravia.platform.device.util.Util;

public class UlifeGetLightTimeInfoResult extends DevResult {
    public int startHour;
    public int startMin;
    public int endHour;
    public int endMin;
    public boolean[] weekEnable; //bit i of period_enable, as SetLightTimeInfoRequest packs it

    public UlifeGetLightTimeInfoResult(int eventType, int code, String json) {
        super(0, DevCmd.getLightTimeInfo, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetLightTimeInfoResponse response = gson.fromJson(json, GetLightTimeInfoResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetLightTimeInfoResponse.Param param = response.Body.DeviceParam;
        startHour = param.start_hour;
        startMin = param.start_min;
        endHour = param.end_hour;
        endMin = param.end_min;
        // Asks Util for 7 entries; for example, period_enable 65 (bits 0 and 6) gives true at
        // entries 0 and 6.
        weekEnable = Util.parserIntEnable2BooleanArray(param.period_enable, 7);
    }
}
