/*
 * Holds a handle code and an oldest-time string for one logical channel; this class does not parse
 * the reply itself.
 */
package com.obravia.platform.device.result;

public class GetRefreshOldestTimeResult extends DevResult {
    public int handleCode;

    public String oldestTime;

    public GetRefreshOldestTimeResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRefreshOldestTime, reqId, result, retParams);
    }
}
