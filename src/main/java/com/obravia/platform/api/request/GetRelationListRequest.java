/*
 * Builds the GetRelationListRequest message: the constructor wraps one device ID in a session body
 * and stores it as the request's Body.
 */
package com.obravia.platform.api.request;

public class GetRelationListRequest extends Request {

    public GetRelationListRequest(String deviceID) {
        super("GetRelationListRequest");
        RequestBody body = new RequestBody();
        body.DeviceId = deviceID;
        Body = body;
    }

    public class RequestBody extends Request.SessionBody {
        public String DeviceId;
    }
}
