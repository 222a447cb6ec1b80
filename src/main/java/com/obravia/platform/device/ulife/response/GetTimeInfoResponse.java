/*
 * Shape a time-info reply is read into by UlifeGetTimeInfoResult, which copies each DeviceParam
 * field into DevTimeInfo under the same name, except un_TimeZone, which goes to TimeZone.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

/**
 * Device reply with its time, time zone and NTP settings.
 */
public class GetTimeInfoResponse extends BaseResponse {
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
