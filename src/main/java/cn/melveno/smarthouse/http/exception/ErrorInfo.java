/*
 * Turns a failed request into a numeric code, a user-facing message and the request URL, choosing
 * by the throwable's type. Network failures get fixed messages and leave the code at 0. A
 * ParseException carries the server or HTTP code as its localized message, so the code and URL
 * come from it. Code 500 replaces the message after it is chosen, and getErrorMsg also swaps in a
 * fixed text for code 2102 when read. Each instance logs its code, URL and message once, in the
 * constructor.
 */
package cn.melveno.smarthouse.http.exception;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {

    private int errorCode;
    private String errorMsg;
    private String errorUrl;
    private Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String errorMsg = null;
        if (throwable instanceof UnknownHostException) {
            // The fixed message depends on whether an active network reports itself available,
            // checked through the application context from Utils.getApp().
            boolean connected = isNetworkConnected(Utils.getApp());
            errorMsg = connected ? "网络链接不可用" : "当前无网络，请检查您的网络设置";
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            errorMsg = "连接超时，请稍后重试";
        } else if (throwable instanceof ConnectException) {
            errorMsg = "网络不给力，请稍后重试";
        } else if (throwable instanceof JsonSyntaxException) {
            errorMsg = "数据解析失败，请稍后重试";
        } else if (throwable instanceof ParseException) {
            String httpCode = throwable.getLocalizedMessage();
            ParseException exception = (ParseException) throwable;
            // The localized message must be an integer string, which ResponseParser supplies via
            // String.valueOf(code); any other text makes parseInt throw NumberFormatException out
            // of the constructor.
            this.errorCode = Integer.parseInt(httpCode);
            this.errorUrl = exception.getRequestUrl();
            errorMsg = throwable.getMessage();
            // With an empty server message, the code string is shown instead, so code 2102 with
            // message "" gives "2102".
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = httpCode;
            }
        } else {
            errorMsg = throwable.getMessage();
        }
        this.errorMsg = errorMsg;
        // Only the ParseException branch sets errorCode, so this check can pass only there. The
        // log below prints the local message, not this replacement.
        if (errorCode == 500) {
            this.errorMsg = "内部错误，请检查网络后重试";
        }
        LogUtils.e("ErrorInfo-->", "code=" + errorCode + ",url=" + errorUrl + ",msg=" + errorMsg);
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The 2102 override applies at read time, so it wins even over a message set through
     * setErrorMsg.
     */
    public String getErrorMsg() {

        if(errorCode == 2102)
            return "用户不存在";
        return errorMsg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise it returns
     * that network's isAvailable().
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public void show() {
    }
}
