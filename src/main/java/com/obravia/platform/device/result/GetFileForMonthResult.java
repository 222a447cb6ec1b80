/*
 * Carries a month's file query result for one logical channel; this class itself never assigns
 * handleCode or fileForMoth.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.FileForMonth;

public class GetFileForMonthResult extends DevResult {
    public int handleCode;
    public FileForMonth fileForMoth;

    public GetFileForMonthResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getFileForMonth, reqId, result, retParams);
    }
}
