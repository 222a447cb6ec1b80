/*
 * Adds no field; tags the reply with DevCmd.upload and hands channel, event, code and JSON to
 * DevResult.
 */
package com.obravia.platform.device.result;

/**
 * Upload progress of a device file; the raw reply stays in the base.
 */
public class UploadResult extends DevResult {
    public UploadResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.upload, eventType, responseCode, json);
    }
}
