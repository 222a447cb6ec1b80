/*
 * Reads whether the device accepted new hotspot settings, copying the reply's result field into
 * resultCode.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.SetWifiInfoResult;

/**
 * 设置连接热点参数结果
 */

public class TutkSetWifiInfoResult extends SetWifiInfoResult {

    public TutkSetWifiInfoResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // Parsing happens only for a zero response code; other codes leave resultCode unchanged
        // here.
        if (responseCode == 0) {
            resultCode = gson.fromJson(json, Response.class).result;
        }
    }

    class Response {
        public int result;
    }
}
