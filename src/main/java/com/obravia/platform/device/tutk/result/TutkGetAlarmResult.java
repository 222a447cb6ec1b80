/*
 * Builds a DevAlarmInfo from a device alarm report. When the response code is zero, the alarm
 * type, channel, picture URL and humiture value are copied one-to-one from the JSON.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.domain.DevAlarmInfo;
import com.obravia.platform.device.result.GetAlarmResult;

public class TutkGetAlarmResult extends GetAlarmResult {

    public TutkGetAlarmResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        // The inherited parserJson is not called here, so on a nonzero response code alarmInfo is
        // left as it was and nothing is parsed.
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            alarmInfo = new DevAlarmInfo();
            alarmInfo.alarmType = response.alarm_type;
            alarmInfo.picUrl = response.pic_url;
            alarmInfo.humitureValue = response.humiture_value;
            alarmInfo.channel = response.channel;
        }

    }

    class Response {
        public int alarm_type;
        public int channel;
        public String pic_url;
        public double humiture_value;
    }
}
