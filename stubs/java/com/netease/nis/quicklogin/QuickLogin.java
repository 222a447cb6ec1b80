// Stand-in for Netease QuickLogin, the carrier one-tap login (sign-in service, not rebuilt): no
// carrier is reached and no authorization page opens. With a SIM that has a number (the phone's
// TelephonyManager) prefetching and one-tap login succeed, and the token tells the app's server
// that number as the carrier's service would (Base64 of "number|nonce"); without one both fail
// and yield no token, and the app then offers its SMS-code login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {

    private static final String NO_CARRIER = "一键登录不可用";
    private static final QuickLogin instance = new QuickLogin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public static QuickLogin getInstance() {
        return instance;
    }

    /**
     * The businessId is ignored here, while Netease's SDK uses it to identify the app's business
     * with its service.
     */
    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
    }

    /** The SIM's number as the carrier knows it, or null without one (or before init). */
    private String simNumber() {
        String number = context == null ? null
                : ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        return TextUtils.isEmpty(number) ? null : number;
    }

    private static String token(String number) {
        return Base64.encodeToString((number + "|" + UUID.randomUUID()).getBytes(), Base64.NO_WRAP);
    }

    /**
     * 5 without a connected network, 4 when the active network is wifi, 1 for mobile data.
     */
    public int checkNetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 5;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 4 : 1;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String number = simNumber();
        if (number == null) {
            mainHandler.post(() -> listener.onGetMobileNumberError(null, NO_CARRIER));
        } else {
            String masked = number.replaceFirst("(\\d{3})\\d{4}", "$1****");
            mainHandler.post(() -> listener.onGetMobileNumberSuccess(token(number), masked));
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        String number = simNumber();
        if (number == null) {
            mainHandler.post(() -> listener.onGetTokenError(NO_CARRIER, "-1"));
        } else {
            mainHandler.post(() -> listener.onGetTokenSuccess(token(number), UUID.randomUUID().toString()));
        }
    }

    /**
     * No authorization page is ever opened, so there is none to close.
     */
    public void quitActivity() {
    }
}
