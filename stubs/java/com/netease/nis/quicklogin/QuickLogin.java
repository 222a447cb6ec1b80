// Stand-in for Netease QuickLogin, the carrier one-tap login (sign-in service, not rebuilt): no
// carrier is reached, so prefetching a number and one-tap login both fail and yield no token;
// the app then offers its SMS-code login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String NO_CARRIER = "一键登录不可用";
    private static final QuickLogin instance = new QuickLogin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static QuickLogin getInstance() {
        return instance;
    }

    public void init(Context context, String businessId) {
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
        mainHandler.post(() -> listener.onGetMobileNumberError(null, NO_CARRIER));
    }

    public void onePass(QuickLoginTokenListener listener) {
        mainHandler.post(() -> listener.onGetTokenError(NO_CARRIER, "-1"));
    }

    /**
     * No authorization page is ever opened, so there is none to close.
     */
    public void quitActivity() {
    }
}
