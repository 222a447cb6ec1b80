/*
 * Reads the outcome of changing the motion detection setting from the reply's result field into
 * resultCode.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.SetMotionDetectResult;

public class TutkSetMotionDetectResult extends SetMotionDetectResult {

    public TutkSetMotionDetectResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // Nonzero response codes skip parsing, so resultCode is not set here.
        if (responseCode == 0) {
            resultCode = gson.fromJson(json, Response.class).result;
        }
    }

    class Response {
        public int result;
    }
}
