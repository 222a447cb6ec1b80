// Stand-in for the WeChat open SDK's login request and answer (sign-in service, not rebuilt).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        /** The auth code that the app's server exchanges for the WeChat account. */
        public String code;
    }
}
