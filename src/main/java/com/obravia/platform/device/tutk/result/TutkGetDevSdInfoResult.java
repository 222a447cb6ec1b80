/*
 * Reads SD card capacity from the device's JSON reply into totalSize, freeSize and usedSize when
 * the response code is zero.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.GetDevSdInfoResult;

/**
 * 获取SD卡信息结果
 */
public class TutkGetDevSdInfoResult extends GetDevSdInfoResult {

    public TutkGetDevSdInfoResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        if (responseCode == 0) {
            Response response = gson.fromJson(json, Response.class);
            totalSize = response.total_size;
            freeSize = response.free_size;
            usedSize = response.used_size;
        }
    }

    class Response {
        public int result;
        /**
         * Sizes are read as longs, so counts above the int range survive; each is copied
         * unchanged.
         */
        public long total_size;
        public long free_size;
        public long used_size;
    }
}
