// Stand-in for the WeChat open SDK's factory (sign-in and payment service, not rebuilt): no WeChat
// app is reached. The API it makes counts WeChat as installed when its package is on the phone;
// then it answers a login at once with a fresh auth code for the phone's one WeChat account
// ("<account>.<nonce>", which the app's server exchanges for the account), and a payment as
// cancelled by the user, never paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {

    private static final String WECHAT = "com.tencent.mm";
    private static final String ERR_CODE = "wx_err_code", ERR_STR = "wx_err_str", AUTH_CODE = "wx_auth_code";
    /** The WeChat account signed in on this phone. */
    private static final String ACCOUNT = UUID.randomUUID().toString().replace("-", "");

    /**
     * appId and checkSignature are ignored here, while the WeChat SDK uses appId to identify the
     * registered app and checkSignature to verify the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled()) return false;
                // Any request that is not a login, a share included, is answered as a cancelled
                // payment at WXPayEntryActivity; WeChat answers shares at WXEntryActivity.
                boolean login = req instanceof SendAuth.Req;
                Intent answer = new Intent().setClassName(context.getPackageName(),
                        context.getPackageName() + (login ? ".wxapi.WXEntryActivity" : ".wxapi.WXPayEntryActivity"));
                if (login) {
                    answer.putExtra(ERR_CODE, 0).putExtra(AUTH_CODE, ACCOUNT + "." + UUID.randomUUID());
                } else {
                    answer.putExtra(ERR_CODE, -2).putExtra(ERR_STR, "支付已取消");
                }
                context.startActivity(answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(ERR_CODE)) return false;
                BaseResp resp;
                if (intent.hasExtra(AUTH_CODE)) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(AUTH_CODE);
                    resp = auth;
                } else {
                    resp = new PayResp();
                }
                resp.errCode = intent.getIntExtra(ERR_CODE, 0);
                resp.errStr = intent.getStringExtra(ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
