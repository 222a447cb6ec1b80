/*
 * Parses an alarm ring reply into the selected ring number and whether that ring is playing.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetDevRingResult;
import com.obravia.platform.device.ulife.response.GetDevRingResponse;

public class UlifeGetDevRingResult extends GetDevRingResult {

    public UlifeGetDevRingResult(int eventType, int code, String json){
        super(eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevRingResponse response = gson.fromJson(json, GetDevRingResponse.class);
        // Returns with both fields unchanged when the reply or any of its inner parts is missing.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetDevRingResponse.Param param = response.Body.DeviceParam;

        ringSrcNo = param.alarm_ring_no;
        // Playing is true only for flag value 1; 0, 2 or any other value reads as not playing.
        isPlaying = param.alarm_ring_play_flag == 1;
    }

}
