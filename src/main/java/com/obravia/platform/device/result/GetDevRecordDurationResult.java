/*
 * Tags the reply with DevCmd.getDevRecordDuration and takes no channel argument; duration is a
 * plain int defaulting to 0.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getDevRecordDuration, always on channel 0.
 */
public class GetDevRecordDurationResult extends DevResult {
    public int duration;

    public GetDevRecordDurationResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.getDevRecordDuration, eventType, responseCode, json);
    }
}
