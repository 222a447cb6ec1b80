/*
 * Tags the reply with DevCmd.getStreamPsw; streamPsw stays null until the value is set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getStreamPsw.
 */
public class GetStreamPswResult extends DevResult {
    public String streamPsw;

    public GetStreamPswResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getStreamPsw, eventType, responseCode, json);
    }
}
