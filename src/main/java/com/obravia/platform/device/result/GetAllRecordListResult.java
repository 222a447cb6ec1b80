/*
 * Holds a device's record list. It parses no JSON, so stInfo stays null and size and handleCode
 * stay 0 until assigned.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.StRecordInfo;

import java.util.List;

public class GetAllRecordListResult extends DevResult {
    public List<StRecordInfo> stInfo;
    public int size, handleCode;

    public GetAllRecordListResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getAllRecordList, eventType, responseCode, json);
    }
}
