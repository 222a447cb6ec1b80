/*
 * Reads the outcome of a record setting change into resultCode, parsing the JSON body only when
 * the response code is zero.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.SetRecordResult;

public class TutkSetRecordResult extends SetRecordResult {

    public TutkSetRecordResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            resultCode = response.result;
        }
    }

    /**
     * Only the result key is read; any other keys in the reply are ignored.
     */
    class Response {
        public int result;
    }
}
