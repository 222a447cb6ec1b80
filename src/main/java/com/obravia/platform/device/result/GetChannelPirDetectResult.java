/*
 * Holds PIR detection settings for one channel. Nothing here parses JSON, so its own int fields
 * stay 0 until assigned.
 */
package com.obravia.platform.device.result;

public class GetChannelPirDetectResult extends DevResult {

    public int onOff;
    public int delay;
    public int sensitivity;
    public int alarmRing;
    /**
     * This field is separate from the inherited channel, and the constructor argument fills only
     * the inherited one.
     */
    public int channel;

    public GetChannelPirDetectResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getChannelPirdetect, eventType, responseCode, json);
    }

}
