/*
 * Builds a SetReadedRequest that carries a single message id with its date, plus terminal, app id
 * and UUID.
 */
package com.obravia.platform.api.request;

public class SetMsgReadedRequest extends Request {

    public SetMsgReadedRequest(String terminal, String userName, String appId, String uuid,
                               String date, int msgId) {
        super(MsgType.SetReadedRequest);
        Body readedBody = new Body();
        readedBody.AppId = appId;
        readedBody.UUID = uuid;
        readedBody.Terminal = terminal;
        readedBody.UserName = userName;
        readedBody.Date = date;
        readedBody.MsgId = msgId;
        // The bare name Body here means the inherited field, while new Body() above means the
        // nested class. The userName argument replaces the session user name that SessionBody
        // copied.
        Body = readedBody;
    }

    public class Body extends SessionBody {
        String Terminal;
        String AppId;
        String UUID;
        String Date;
        int MsgId;
    }
}
