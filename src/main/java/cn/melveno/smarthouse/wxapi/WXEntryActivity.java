/*
 * Has no UI: it hands its launch intent to the shared IWXAPI, which calls onResp with WeChat's
 * answer, and then finishes.
 */
package cn.melveno.smarthouse.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.melveno.smarthouse.MyApplication;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat answers a login (the WeChat SDK's convention): hands the answer to WXSignClient's
 * callback, the auth code on success, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.mWxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A login answer carries the auth code; any other answer, such as a payment's, carries the
        // SDK's error string.
        String msg = resp instanceof SendAuth.Resp ? ((SendAuth.Resp) resp).code : resp.errStr;
        WXSignClient.getInstance().onResult(resp.errCode, msg);
    }
}
