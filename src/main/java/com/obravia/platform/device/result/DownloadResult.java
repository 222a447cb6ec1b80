/*
 * Adds no field; tags the reply with DevCmd.download and passes channel, event, code and JSON to
 * DevResult.
 */
package com.obravia.platform.device.result;

/**
 * Download progress of a device file (ret, progress and success events).
 */
public class DownloadResult extends DevResult {
    public DownloadResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.download, eventType, responseCode, json);
    }
}
