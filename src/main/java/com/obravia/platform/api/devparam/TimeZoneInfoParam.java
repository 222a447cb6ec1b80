/*
 * Converts a DevTimeInfo to and from TimeZoneInfoParamElement, with "cap12" passed to DevParam.
 * The time value keeps its name across both forms, while TimeZone maps to un_TimeZone.
 */
package com.obravia.platform.api.devparam;

import com.obravia.platform.device.domain.DevTimeInfo;

public class TimeZoneInfoParam extends DevParam<TimeZoneInfoParamElement> {
    public DevTimeInfo timeInfo;

    /**
     * Both values are plain ints, so the time in seconds must fit in 32 bits.
     */
    public TimeZoneInfoParam(int AppTimeSec, int TimeZone) {
        super("cap12");
        timeInfo = new DevTimeInfo();
        timeInfo.AppTimeSec = AppTimeSec;
        timeInfo.TimeZone = TimeZone;
    }

    /**
     * timeInfo stays null, so getParamElement sends zero defaults until fillParamElement has run.
     */
    TimeZoneInfoParam() {
        super("cap12");
    }

    @Override
    TimeZoneInfoParamElement getParamElement() {
        TimeZoneInfoParamElement paramElement = new TimeZoneInfoParamElement();

        if (timeInfo != null) {
            paramElement.AppTimeSec = timeInfo.AppTimeSec;
            paramElement.un_TimeZone = timeInfo.TimeZone;
        }
        return paramElement;
    }

    @Override
    void fillParamElement(TimeZoneInfoParamElement let) {
        if (let != null) {
            // A new DevTimeInfo is made on each fill rather than updating the old one.
            timeInfo = new DevTimeInfo();
            timeInfo.AppTimeSec = let.AppTimeSec;
            timeInfo.TimeZone = let.un_TimeZone;
        }
    }

}
