/*
 * Holds a handle code and a list of StRecordInfo entries for an alarm-record refresh on one
 * logical channel; no parsing happens in this class.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.StRecordInfo;

import java.util.List;

public class GetRefreshAlarmRecordListResult extends DevResult {
    public int handleCode;

    public List<StRecordInfo> stInfo;

    public GetRefreshAlarmRecordListResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRefreshAlarmRecordList, reqId, result, retParams);
    }
}
