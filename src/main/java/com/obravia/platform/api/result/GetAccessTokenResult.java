/*
 * Reads the access-token reply and keeps the token and its effective time.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class GetAccessTokenResult extends PlatResult {
    public String accessToken;
    public int effectiveTime;

    public GetAccessTokenResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.getAccessToken, requestCode, responseCode, json);
    }

    /**
     * Mirrors the JSON layout; UserName and RefreshToken are decoded too, but response copies
     * neither.
     */
    static class Response extends BaseResponse
    {
        public class ResponseBody
        {
            public String UserName;
            public String AccessToken;
            public int EffectiveTime;
            public String RefreshToken;
        }

        public ResponseBody Body;
    }

    @Override
    protected void response(String json) {
        Response response = gson.fromJson(json, Response.class);
        // Both fields keep null and 0 unless the constructor's responseCode is 0 and a Body is
        // present; effectiveTime is copied as is, with no unit given here.
        if(responseCode == 0 && response.Body != null)
        {
            accessToken = response.Body.AccessToken;
            effectiveTime = response.Body.EffectiveTime;
        }
    }
}
