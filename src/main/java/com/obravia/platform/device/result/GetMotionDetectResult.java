/*
 * Tags the reply with DevCmd.getMotionDetect and takes no channel argument; info stays null until
 * a MotionDetectInfo is set on it.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.MotionDetectInfo;

/**
 * Reply to getMotionDetect, always on channel 0.
 */
public class GetMotionDetectResult extends DevResult {
    public MotionDetectInfo info;

    public GetMotionDetectResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.getMotionDetect, eventType, responseCode, json);
    }
}
