/*
 * Sets the device clock. The constructor turns a millisecond timestamp into whole seconds plus a
 * zone value from TimeZoneUtil, and copies the NTP fields of a DevTimeInfo into the Param that
 * getRequestDeviceParam creates.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.util.TimeZoneUtil;

//设置设备时间和时区	配合GetTimeInfo
public class ResetDevTimeRequest extends UlifeDevRequest {

    /**
     * The time and zone come from timeMillis; the NTP settings from info, when given.
     */
    public ResetDevTimeRequest(String devId, long timeMillis, DevTimeInfo info) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_TIME_PARAM_REQ);
        Param param = (Param) Body.DeviceParam;
        // Integer division truncates, so 1700000000999 ms becomes 1700000000 s; a value beyond
        // Integer.MAX_VALUE seconds wraps when cast to int.
        param.AppTimeSec = (int) (timeMillis / 1000L);
        param.un_TimeZone = TimeZoneUtil.getTimeZone(timeMillis);
        // With a null info the five NTP fields keep their defaults: 0 for the ints and null for
        // NtpServer.
        if (info != null) {
            param.NtpOpen = info.NtpOpen;
            param.EuroTime = info.EuroTime;
            param.NtpRefTime = info.NtpRefTime;
            param.NtpServer = info.NtpServer;
            param.NtpPort = info.NtpPort;
        }
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int AppTimeSec;
        public int un_TimeZone;
        public int NtpOpen;
        public int EuroTime;
        public int NtpRefTime;
        public String NtpServer;
        public int NtpPort;
    }
}
