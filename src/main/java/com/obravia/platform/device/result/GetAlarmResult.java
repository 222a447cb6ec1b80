/*
 * Tags the reply with DevCmd.getAlarm; alarmInfo is protected and read through getDevAlarmInfo,
 * which returns null until a subclass or package code fills it.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevAlarmInfo;

/**
 * An alarm reported by the device.
 */
public class GetAlarmResult extends DevResult {
    protected DevAlarmInfo alarmInfo;

    public GetAlarmResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getAlarm, eventType, responseCode, json);
    }

    public DevAlarmInfo getDevAlarmInfo() {
        return alarmInfo;
    }
}
