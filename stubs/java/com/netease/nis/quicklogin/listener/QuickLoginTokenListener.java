// Stand-in for Netease QuickLogin's one-tap token callback (sign-in service, not rebuilt).
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String token, String accessCode);

    public abstract void onGetTokenError(String msg, String code);
}
