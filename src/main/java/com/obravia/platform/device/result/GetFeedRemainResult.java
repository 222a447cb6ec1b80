/*
 * Tags the reply with DevCmd.getFeedRemain; feedRemain is a plain int defaulting to 0.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getFeedRemain.
 */
public class GetFeedRemainResult extends DevResult {
    public int feedRemain;

    public GetFeedRemainResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getFeedRemain, eventType, responseCode, json);
    }
}
