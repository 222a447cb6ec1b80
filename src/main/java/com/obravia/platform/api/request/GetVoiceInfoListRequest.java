/*
 * Builds the GetVoiceInfoListRequest message; its empty RequestBody carries only the user name
 * through the field inherited from SessionBody.
 */
package com.obravia.platform.api.request;

/**
 * 获取用户下的语音标识列表
 */
public class GetVoiceInfoListRequest extends Request {

    public GetVoiceInfoListRequest(String userName) {
        super("GetVoiceInfoListRequest");
        RequestBody body = new RequestBody();
        body.UserName = userName;
        Body = body;
    }

    public class RequestBody extends Request.SessionBody {

    }
}
