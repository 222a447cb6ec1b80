/*
 * Copies the device's time settings from a reply parsed as GetTimeInfoResponse into a new
 * DevTimeInfo in the inherited timeInfo field, key for key, with un_TimeZone going to TimeZone.
 * The channel is always 0.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.result.GetTimeInfoResult;
import com.obravia.platform.device.ulife.response.GetTimeInfoResponse;

/**
 * Reads the keys ResetDevTimeRequest writes.
 */
public class UlifeGetTimeInfoResult extends GetTimeInfoResult {

    public UlifeGetTimeInfoResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetTimeInfoResponse response = gson.fromJson(json, GetTimeInfoResponse.class);
        // timeInfo is replaced only when Body and DeviceParam are present; otherwise it keeps what
        // it held before.
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetTimeInfoResponse.Param param = response.Body.DeviceParam;
        timeInfo = new DevTimeInfo();
        timeInfo.AppTimeSec = param.AppTimeSec;
        timeInfo.TimeZone = param.un_TimeZone;
        timeInfo.NtpOpen = param.NtpOpen;
        timeInfo.EuroTime = param.EuroTime;
        timeInfo.NtpRefTime = param.NtpRefTime;
        timeInfo.NtpServer = param.NtpServer;
        timeInfo.NtpPort = param.NtpPort;
    }
}
