/*
 * Reads the outcome of changing the video mode into resultCode when the response code is zero.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.SetVideoModeResult;

public class TutkSetVideoModeResult extends SetVideoModeResult {

    public TutkSetVideoModeResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // Nonzero response codes skip the body, so this method leaves resultCode unset.
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            resultCode = response.result;
        }

    }

    class Response {
        public int result;
        public int channel;
    }
}
