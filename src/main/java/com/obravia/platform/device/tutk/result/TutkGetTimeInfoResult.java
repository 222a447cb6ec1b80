/*
 * Copies the device's NTP time parameters from a JSON reply into a DevTimeInfo when the response
 * code is zero.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.result.GetTimeInfoResult;

/**
 * 获取设备的NTP时间参数
 */

public class TutkGetTimeInfoResult extends GetTimeInfoResult {

    public TutkGetTimeInfoResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            // Each field is copied unchanged with no range checks, so TimeZone and NtpPort carry
            // whatever the device sent.
            timeInfo = new DevTimeInfo();
            timeInfo.AppTimeSec = response.AppTimeSec;
            timeInfo.NtpOpen = response.NtpOpen;
            timeInfo.EuroTime = response.EuroTime;
            timeInfo.NtpRefTime = response.NtpRefTime;
            timeInfo.TimeZone = response.TimeZone;
            timeInfo.NtpServer = response.NtpServer;
            timeInfo.NtpPort = response.NtpPort;
        }
    }

    class Response {
        /**
         * These names match the JSON keys exactly, capital letters included. Renaming one would
         * leave it at 0 or null after parsing.
         */
        public int AppTimeSec;
        public int NtpOpen;
        public int EuroTime;
        public int NtpRefTime;
        public int TimeZone;
        public String NtpServer;
        public int NtpPort;
    }
}
