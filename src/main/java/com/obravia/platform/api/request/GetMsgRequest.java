/*
 * Builds a "GetMsgRequest" message whose MsgIdBetween holds begin and end ids and a step. The step
 * goes into Front or Back, depending on the direction.
 */
package com.obravia.platform.api.request;

import com.obravia.platform.api.contact.Direction;

/*
获取消息
*/
public class GetMsgRequest extends Request {

    public GetMsgRequest(String terminal, String userName, String appId, String uuid, String date, String msgType,
                         int begin, int end, int step, int direction) {
        super("GetMsgRequest");

        Body body = new Body();
        body.AppId = appId;
        body.UUID = uuid;
        body.Terminal = terminal;
        body.UserName = userName;
        body.Date = date;
        body.MsgType = msgType;
        body.MsgIdBetween = new MsgIdBetween();
        body.MsgIdBetween.Begin = begin;
        body.MsgIdBetween.End = end;
        // Only one of Front and Back receives the step, and the other stays 0. For example,
        // direction UP with step 20 gives Front = 20 and Back = 0, while a direction matching
        // neither constant leaves both at 0.
        if (Direction.UP == direction) {
            body.MsgIdBetween.Front = step;
        } else if (Direction.DOWN == direction) {
            body.MsgIdBetween.Back = step;
        }
        this.Body = body;
    }

    public class Body extends SessionBody {
        String AppId;
        String UUID;
        String Terminal;
        String Date;
        String MsgType;
        MsgIdBetween MsgIdBetween;
    }

    /**
     * All four fields are ints and default to 0 unless set.
     */
    public class MsgIdBetween {
        int Begin;
        int End;
        int Front;
        int Back;
    }
}
