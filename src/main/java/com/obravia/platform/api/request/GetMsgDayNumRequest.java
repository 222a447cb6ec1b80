/*
 * Builds a "GetMsgDayNumRequest" message using a plain SessionBody that holds only the user name.
 */
package com.obravia.platform.api.request;

/*
获取消息日期数量
*/
public class GetMsgDayNumRequest extends Request {

    public GetMsgDayNumRequest(String userName) {
        super("GetMsgDayNumRequest");

        SessionBody body = new SessionBody();
        body.UserName = userName;
        this.Body = body;
    }
}
