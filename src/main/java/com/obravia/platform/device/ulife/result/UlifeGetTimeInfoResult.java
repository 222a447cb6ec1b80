package com.obravia.platform.device.ulife.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.result.GetTimeInfoResult;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * Reads the keys ResetDevTimeRequest writes.
 */
public class UlifeGetTimeInfoResult extends GetTimeInfoResult {

    public UlifeGetTimeInfoResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        Response.Param param = response.Body.DeviceParam;
        timeInfo = new DevTimeInfo();
        timeInfo.AppTimeSec = param.AppTimeSec;
        timeInfo.TimeZone = param.un_TimeZone;
        timeInfo.NtpOpen = param.NtpOpen;
        timeInfo.EuroTime = param.EuroTime;
        timeInfo.NtpRefTime = param.NtpRefTime;
        timeInfo.NtpServer = param.NtpServer;
        timeInfo.NtpPort = param.NtpPort;
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int AppTimeSec;
            public int un_TimeZone;
            public int NtpOpen;
            public int EuroTime;
            public int NtpRefTime;
            public String NtpServer;
            public int NtpPort;
        }
    }
}
