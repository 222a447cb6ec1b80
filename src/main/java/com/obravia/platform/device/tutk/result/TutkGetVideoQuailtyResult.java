/*
 * Reads the device's current video quality setting into videoQuality when the response code is
 * zero.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.GetVideoQuailtyResult;

public class TutkGetVideoQuailtyResult extends GetVideoQuailtyResult {

    public TutkGetVideoQuailtyResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // With a nonzero response code the body is never parsed and videoQuality is not set by
        // this method.
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            videoQuality = response.quality;
        }

    }

    class Response {
        public int quality;
    }
}
