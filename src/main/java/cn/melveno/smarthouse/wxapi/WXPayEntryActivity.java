package cn.melveno.smarthouse.wxapi;

/**
 * Where WeChat answers a payment (the WeChat SDK's convention): hands the answer to WXSignClient's
 * callback, as WXEntryActivity does, then closes.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
