/*
 * Holds the time value and time zone for TimeZoneInfoParam.
 */
package com.obravia.platform.api.devparam;

class TimeZoneInfoParamElement extends ParamElement {
    public int AppTimeSec; //时间戳
    public int un_TimeZone; //时区
}
