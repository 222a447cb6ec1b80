/*
 * Describes the shape of a push-message reply: Body joins the session fields with a GATEWAY block
 * of session and id, a Type string, a Type2 message record of id, text, device, time, type,
 * channel and title, and a Date string.
 */
package com.obravia.platform.api.response;

public class PushMsgResponse extends BaseResponse {

    public class TypeTwo {
        public int msgid;
        public String msg;
        public String devid;
        public String time;
        public int type;
        public int channel;
        public String ShowTitle;
    }

    public class GateWay {
        public String Session;
        public String Id;
    }

    public class ResponseBody extends SessionResponseBody {
        public GateWay GATEWAY;
        public String Type;
        public TypeTwo Type2;
        public String Date;
    }

    public ResponseBody Body;
}
