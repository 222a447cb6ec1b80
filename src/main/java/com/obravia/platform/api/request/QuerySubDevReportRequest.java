/*
 * Builds the QuerySubDevReportRequest message, whose session body carries just the device ID
 * passed in.
 */
package com.obravia.platform.api.request;

public class QuerySubDevReportRequest extends Request {

    public QuerySubDevReportRequest(String devId){
        super("QuerySubDevReportRequest");
        Body body=new Body();
        body.DeviceId=devId;
        Body=body;
    }

    public class Body extends Request.SessionBody{
        String DeviceId;
    }
}
