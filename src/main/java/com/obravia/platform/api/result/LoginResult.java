/*
 * Holds the session data returned by login. response parses the body into LoginResponse. When
 * responseCode is 0 and a Body is present, it copies the session ids, area, user name, tokens and
 * timing values onto the fields.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.LoginResponse;

public class LoginResult extends PlatResult {
    /**
     * Read through getSessionId; stays null after a failed login, as do all the other fields.
     */
    protected String sessionId;
    protected String areaId;
    public String userName;
    public String token;
    public int keepAliveTime;
    public String sessionIdEx;
    public String accessToken;
    public String refreshToken;
    public int effectiveTime;
    public int refreshTokenTime;

    public LoginResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.login, responseCmd, responseCode, body);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAreaId() {
        return areaId;
    }

    @Override
    protected void response(String body) {
        LoginResponse ret = gson.fromJson(body, LoginResponse.class);
        if(responseCode != 0 || ret == null || ret.Body == null) {
            return;
        }
        sessionId = ret.Body.SessionId;
        areaId = ret.Body.AreaId;
        userName = ret.Body.UserName;
        // The reply's UserToken is stored under the name token.
        token = ret.Body.UserToken;
        keepAliveTime = ret.Body.KeepAliveTime;
        sessionIdEx = ret.Body.SessionIdEx;
        accessToken = ret.Body.AccessToken;
        refreshToken = ret.Body.RefreshToken;
        effectiveTime = ret.Body.EffectiveTime;
        refreshTokenTime = ret.Body.RefreshTokenTime;
    }
}
