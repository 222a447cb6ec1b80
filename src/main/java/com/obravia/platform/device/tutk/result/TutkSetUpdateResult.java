/*
 * Turns the device's reply to an upgrade request into a normalized success code and a result
 * value.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.SetUpdateResult;

/**
 * 升级结果
 */

public class TutkSetUpdateResult extends SetUpdateResult {

    public TutkSetUpdateResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        // The inherited parser is skipped here. For example, code 3 becomes 0 and resultCode is
        // read from the JSON, while 0 or a negative code leaves both fields unchanged.
        if (responseCode > 0) {
            responseCode = 0; //正数响应码视为成功，结果从JSON中读取
            resultCode = gson.fromJson(json, Response.class).result;
        }
    }

    class Response {
        public int result;
    }
}
