/*
 * One shared instance sends WeChat login and payment requests through MyApplication.mWxApi and
 * keeps the caller's callback until the answer arrives. doLogin and doPay either answer -1 at once
 * on the calling thread, or store the callback and send the request. The entry activities later
 * call onResult, which hands the answer to the stored callback once and then forgets it.
 */
package cn.melveno.smarthouse.wxapi;

import cn.melveno.smarthouse.MyApplication;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

/**
 * WeChat login and pay through MyApplication.mWxApi. Without the WeChat app (or before the SDK is
 * set up) the callback gets -1 at once; otherwise the request goes to WeChat, which answers its
 * entry activity (WXEntryActivity, WXPayEntryActivity), and that hands the answer to the kept callback.
 */
public class WXSignClient {

    public interface OnWXResultListener {
        /**
         * @param code 0 success, anything else failure
         */
        void onResult(int code, String msg);
    }

    /**
     * volatile, so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile WXSignClient instance;
    /** The callback of the request that WeChat answers next. */
    private OnWXResultListener listener;

    private WXSignClient() {
    }

    public static WXSignClient getInstance() {
        if (instance == null) {
            synchronized (WXSignClient.class) {
                if (instance == null) {
                    instance = new WXSignClient();
                }
            }
        }
        return instance;
    }

    /**
     * 微信登录，成功时msg为授权code
     */
    public void doLogin(OnWXResultListener listener) {
        IWXAPI api = MyApplication.mWxApi;
        if (api == null || !api.isWXAppInstalled()) {
            listener.onResult(-1, "请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; state is a fixed marker string sent with the request.
        req.scope = "snsapi_userinfo";
        req.state = "smart_house_login";
        // Stored just before sending. A second request made before the first is answered replaces
        // it, and the first callback is then never called.
        this.listener = listener;
        api.sendReq(req);
    }

    /**
     * 微信支付，orderInfo为服务端返回的签名参数(JSON)
     */
    public void doPay(String orderInfo, OnWXResultListener listener) {
        IWXAPI api = MyApplication.mWxApi;
        if (api == null || !api.isWXAppInstalled()) {
            listener.onResult(-1, "请先安装微信");
            return;
        }
        try {
            // A body that isn't a JSON object throws here and reaches the catch. Missing keys
            // don't throw; optString fills them with its default.
            JSONObject json = new JSONObject(orderInfo);
            PayReq req = new PayReq();
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            // Stored only after every field is read, so a parse failure leaves any earlier
            // callback in place.
            this.listener = listener;
            api.sendReq(req);
        } catch (Exception e) {
            LogUtils.e("WXSignClient", "支付参数错误 " + e);
            listener.onResult(-1, "支付参数错误");
        }
    }

    /**
     * WeChat's answer, from an entry activity, to the callback of the request it answers (once).
     */
    void onResult(int code, String msg) {
        // Cleared before the call, so a second answer finds nothing and the callback isn't held
        // after use.
        OnWXResultListener l = listener;
        listener = null;
        if (l != null) {
            l.onResult(code, msg);
        }
    }
}
