/*
 * Keeps only the resultStatus entry of a raw payment result map; a null map, or one without that
 * key, leaves getResultStatus returning null.
 */
package cn.melveno.smarthouse.wxapi;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果，resultStatus 9000为支付成功
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
