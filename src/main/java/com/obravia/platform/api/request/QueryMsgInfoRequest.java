/*
 * Builds the QueryMsgInfoRequest message from terminal type, user, app and device identifiers plus
 * a list of dates.
 */
package com.obravia.platform.api.request;

import java.util.List;

public class QueryMsgInfoRequest extends Request {

    /**
     * 查询消息列表请求
     */
    public QueryMsgInfoRequest(String terminalType, String userName, String appId, String uuid, List<String> dates) {
        super("QueryMsgInfoRequest");
        Body body = new Body();
        body.Terminal = terminalType;
        body.UserName = userName;
        body.UUID=uuid;
        body.AppId=appId;
        // The dates list is stored by reference, so changes the caller makes to it before
        // serialization show up in the request.
        body.Dates=dates;
        Body = body;
    }

    public class Body extends Request.SessionBody {
        String Terminal;
        String UUID;
        String AppId;
        List<String> Dates;
        String UserName;
    }
}
