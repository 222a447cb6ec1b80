/*
 * Holds SD card status and sizes. It parses no JSON, so all four fields stay 0 until assigned.
 */
package com.obravia.platform.device.result;

@SuppressWarnings("unused")
public class GetDevSdInfoResult extends DevResult {


    public int sdStatus;
    /**
     * The sizes are long, so values past the int range still fit.
     */
    public long totalSize;
    public long usedSize;
    public long freeSize;

    public GetDevSdInfoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getDevSdInfo, eventType, responseCode, json);
    }
}
