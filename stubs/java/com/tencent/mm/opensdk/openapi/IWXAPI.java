// Stand-in for the WeChat open SDK's API handle (sign-in and payment service, not rebuilt).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /**
     * True only when the WeChat package is installed on the phone.
     */
    boolean isWXAppInstalled();

    /**
     * Sends a login or payment request to WeChat, which answers by starting the app's entry
     * activity (wxapi.WXEntryActivity or wxapi.WXPayEntryActivity); false when WeChat is absent.
     */
    boolean sendReq(BaseReq req);

    /**
     * Reads WeChat's answer from the intent that started an entry activity and hands it to the
     * handler; false when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
