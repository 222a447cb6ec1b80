/*
 * Issues two GET requests against paths resolved by HttpConst.getUrl, each bound to a
 * LifecycleOwner through RxLife so results arrive on the main thread and the subscription ends
 * with the page. Both methods report only through OnRequestSuccessListener.onSuccess and pass null
 * when the request fails, so callers must treat null as failure.
 */
package cn.melveno.smarthouse.model;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.model.bean.OssInfo;
import cn.melveno.smarthouse.model.bean.UpdateInfo;
import cn.melveno.smarthouse.utils.Toasty;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * @description 通用网络请求接口
 */

public class HttpComWrapper {

    private static HttpComWrapper sHttpCommonWrapper;

    private HttpComWrapper() {
    }

    /**
     * Lazily builds the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static HttpComWrapper getInstance() {
        if (sHttpCommonWrapper == null) {
            synchronized (HttpComWrapper.class) {
                if (sHttpCommonWrapper == null) {
                    sHttpCommonWrapper = new HttpComWrapper();
                }
            }
        }
        return sHttpCommonWrapper;
    }

    /**
     * 获取 Oss Token
     *
     * @param owner 绑定页面生命周期
     */
    public void getOssInfo(LifecycleOwner owner, OnRequestSuccessListener<OssInfo> listener) {
        // 2 * 60 * 60 evaluates to 7200; the user name is sent as both keys and sname, and the
        // access token goes in a header rather than a query parameter.
        RxHttp.get(HttpConst.getUrl("token/token-service/service/token"))
                .add("keys", UserUtils.userName())
                .add("sname", UserUtils.userName())
                .add("duration", 2 * 60 * 60)
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponse(OssInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(ossInfo -> {
                    listener.onSuccess(ossInfo);

                }, (OnError) info -> {
                    // The listener has no error callback, so a failure shows a centered toast and
                    // then delivers null through onSuccess.
                    Toasty.showCenter("Oss Token 获取失败");
                    listener.onSuccess(null);
                });
    }

    /**
     * 获取应用更新信息
     *
     * @param owner 绑定页面生命周期
     */
    public void getUpdateInfo(LifecycleOwner owner, OnRequestSuccessListener<UpdateInfo> listener) {
        RxHttp.get(HttpConst.getUrl("user-device/app/update/info"))
                .addHeader("App-Version", AppUtils.getAppVersionName())
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(data -> {
                    // The reply is parsed by hand: only a top-level code of 0 leads to data being
                    // deserialized into UpdateInfo; optInt gives 0 when code is absent, so a reply
                    // without that field also takes the success branch.
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optInt("code") == 0) {
                        UpdateInfo model = GsonUtils.fromJson(jsonObject.optString("data"),
                                UpdateInfo.class);
                        listener.onSuccess(model);
                    } else {
                        listener.onSuccess(null);
                    }

                }, (OnError) info -> {
                    // Network errors report null without a toast, unlike getOssInfo.
                    listener.onSuccess(null);
                });
    }
}
