/*
 * Builds a "GetEveryBodyRequest" message from a device id, a relation string, a day count and the
 * paging values.
 */
package com.obravia.platform.api.request;

public class GetEveryBodyRequest extends Request {

    public GetEveryBodyRequest(String deviceID, String relation, int days, int startNode, int recvNum) {
        super("GetEveryBodyRequest");

        RequestBody body = new RequestBody();
        body.DeviceId = deviceID;
        body.Relation = relation;
        body.Days = days;
        // StartNode and RecvNum are copied as given, with no range check; for example 0 and 20 ask
        // for 20 entries starting at index 0.
        body.StartNode = startNode;
        body.RecvNum = recvNum;
        this.Body = body;
    }

    public class RequestBody extends SessionBody {
        public String DeviceId;        //设备Id
        public String Relation;
        public int Days;
        public int StartNode;        //开始序号
        public int RecvNum;        //接收条数
    }
}
