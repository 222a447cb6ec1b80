// Stand-in for the WeChat open SDK's answer base class (sign-in and payment service, not rebuilt).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** 0 success, -2 cancelled by the user. */
    public int errCode;
    public String errStr;
}
