// Stand-in for the WeChat open SDK's factory (sign-in and payment service, not rebuilt): the API
// it makes reports that WeChat is not installed.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return () -> false;
    }
}
