/*
 * Reads the outcome of a PIR detection change from the JSON result field into resultCode.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.SetPirDetectResult;

public class TutkSetPirDetectResult extends SetPirDetectResult {

    public TutkSetPirDetectResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // The JSON body is parsed only when the response code is zero.
        if (responseCode == 0) {
            resultCode = gson.fromJson(json, Response.class).result;
        }

    }

    class Response {
        public int result;
    }
}
