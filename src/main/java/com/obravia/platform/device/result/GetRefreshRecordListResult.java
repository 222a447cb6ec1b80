/*
 * Holds a handle code and a StRecordInfo list for a record-list refresh on one logical channel,
 * without parsing anything itself.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.StRecordInfo;

import java.util.List;

public class GetRefreshRecordListResult extends DevResult {
    public int handleCode;

    public List<StRecordInfo> stInfo;

    public GetRefreshRecordListResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRefreshRecordList, reqId, result, retParams);
    }
}
