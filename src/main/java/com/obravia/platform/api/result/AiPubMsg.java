/*
 * Turns a pushed AI message into flat fields: the JSON is read into the private AiPubMsgRes
 * mirror, and when accepted its Body values are copied into stamp, deviceId, type, time and msg.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class AiPubMsg extends PlatResult {
    public int stamp;
    public String deviceId;
    public int type;
    public int time;
    public Msg msg;

    public static class Msg {
        public String Url;
        public String Name;
        public int Age;
        public int Type;
        public int Sex;
    }

    /**
     * Private mirror of the JSON layout, used only by response; its Msg field reuses the public
     * Msg type, so the caller gets that same decoded object rather than a copy.
     */
    private static class AiPubMsgRes extends BaseResponse {
        public class ResponseBody {
            public int Stamp;
            public String DeviceId;
            public int Type;
            public int Time;
            public Msg Msg;
        }

        public ResponseBody Body;
    }

    public AiPubMsg(int requestCode, int responseCode, String json) {
        super(PlatCmd.aiPubMsg, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        AiPubMsgRes response = gson.fromJson(json, AiPubMsgRes.class);
        // Nothing is copied unless responseCode is 0 and a Body exists; otherwise the ints stay 0
        // and deviceId and msg stay null.
        if (responseCode == 0 && response.Body != null) {
            stamp = response.Body.Stamp;
            deviceId = response.Body.DeviceId;
            type = response.Body.Type;
            time = response.Body.Time;
            msg = response.Body.Msg;
        }
    }
}
