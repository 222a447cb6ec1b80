/*
 * Reads the bind-token reply and keeps the token string.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class GetBindTokenResult extends PlatResult {
    public String bindToken;

    public GetBindTokenResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.getBindToken, requestCode, responseCode, json);
    }

    static class Response extends BaseResponse
    {
        public class ResponseBody
        {
            public String BindToken;
        }

        public ResponseBody Body;
    }

    @Override
    protected void response(String json) {
        Response response = gson.fromJson(json, Response.class);
        // bindToken stays null unless the constructor's responseCode is 0 and the reply has a
        // Body.
        if(responseCode == 0 && response.Body != null)
            bindToken = response.Body.BindToken;
    }
}
