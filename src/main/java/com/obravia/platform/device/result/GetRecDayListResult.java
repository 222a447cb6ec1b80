/*
 * Result holder for a day-list query on one logical channel; parserJson only defers to the base
 * class, and this class never assigns handleCode or size.
 */
package com.obravia.platform.device.result;

public class GetRecDayListResult extends DevResult {
    public int handleCode;

    public int size;

    public GetRecDayListResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRecDayList, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        super.parserJson(retParams);
    }
}
