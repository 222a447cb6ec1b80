// Stand-in for the WeChat open SDK's API handle (sign-in and payment service, not rebuilt).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /**
     * Always false: no WeChat app to log in or pay with, so login and payment end as cancelled.
     */
    boolean isWXAppInstalled();

    /**
     * Sends a login or payment request to the WeChat app; there is none here, so nothing answers.
     */
    boolean sendReq(BaseReq req);
}
