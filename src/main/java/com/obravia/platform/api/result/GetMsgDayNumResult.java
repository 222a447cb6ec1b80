/*
 * Pulls a single day count out of a JSON reply: response parses the body into the nested Response
 * and copies Body.DayNum into dayNum.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class GetMsgDayNumResult extends PlatResult {
    /**
     * Stays 0 when the reply has no Body, which callers cannot tell apart from a real count of
     * zero.
     */
    public int dayNum;

    public GetMsgDayNumResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getMsgDayNum, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        Response response = gson.fromJson(body, Response.class);
        if(response.Body != null) {
            dayNum = response.Body.DayNum;
        }
    }
    static class Response extends BaseResponse {

        public ResponseBody Body;
        public class ResponseBody {
            public int DayNum;
        }
    }
}
