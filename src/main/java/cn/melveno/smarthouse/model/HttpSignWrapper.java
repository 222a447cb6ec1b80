/*
 * Wraps the account HTTP calls (SMS code, three login types, phone binding, token refresh and
 * logout) in a lazily created singleton. The login paths pass a returned user to loginSuccess,
 * which stores the user, registers the push alias, updates the Gos token, starts a 30-minute
 * refresh timer and reconnects the push socket; WeChat login does this only when an access token
 * comes back. Token refresh exists twice: a lifecycle-bound version that reports a string result,
 * and a timer version with no lifecycle or callback. The refresh timer in mStartRefresh is the
 * only mutable instance state, and startRefreshToken disposes the old timer before replacing it.
 */
package cn.melveno.smarthouse.model;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.jpush.PushService;
import cn.melveno.smarthouse.model.bean.User;
import cn.melveno.smarthouse.model.dev.LoginPushDto;
import cn.melveno.smarthouse.model.socket.PushWsManager;
import cn.melveno.smarthouse.utils.NotificationManagerUtils;
import cn.melveno.smarthouse.utils.Toasty;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obravia.platform.api.GosSession;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rxhttp.RxHttp;

public class HttpSignWrapper {

    //单例模式
    private static HttpSignWrapper sHttpCommonWrapper;

    /**
     * Subscription of the periodic refresh timer; set by startRefreshToken and cancelled by
     * disposeRefresh, and null until the first login succeeds.
     */
    private Disposable mStartRefresh;

    //私有，不允许new
    private HttpSignWrapper() {

    }

    public static HttpSignWrapper getInstance() {
        // The outer null check skips locking once the instance exists; the inner check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (sHttpCommonWrapper == null) {
            synchronized (HttpSignWrapper.class) {
                if (sHttpCommonWrapper == null) {
                    sHttpCommonWrapper = new HttpSignWrapper();
                }
            }
        }
        return sHttpCommonWrapper;
    }

    /**
     * 发送验证码
     */
    public void getPhoneCode(LifecycleOwner owner, String mPhone, String type, final OnRequestSuccessListener<String> onSuccessListener) {
        // Success and failure both arrive through onSuccess: success passes the literal "1" and
        // failure passes the server's error message, so callers tell them apart by comparing
        // against "1".
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Account.userSmsCode))
                .add("phone", mPhone)
                .add("smsType", type)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> onSuccessListener.onSuccess("1"),
                        (OnError) onError -> onSuccessListener.onSuccess(onError.getErrorMsg()));
    }

    /**
     * 验证码登录
     */
    public void getLoginCode(LifecycleOwner owner, String mPhone, String mCode, OnRequestSuccessListener<User> onSuccessListener) {
        // loginType "1" is the SMS-code login; RxLife.asOnMain delivers results on the main thread
        // and ends the request with the owner's lifecycle, so a destroyed screen gets no callback.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Account.userLogin))
                .add("loginType", "1")
                .add("phone", mPhone)
                .add("code", mCode)
                .addHeader("AppID", Constant.appID)
                .toObservableResponse(User.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                            loginSuccess(s);
                            onSuccessListener.onSuccess(s);
                        },
                        (OnError) onError -> {
                            // On failure the error is shown here and the listener receives null,
                            // so callers treat null as "login failed" and need not show their own
                            // message.
                            Toasty.show(onError.getErrorMsg());
                            onSuccessListener.onSuccess(null);
                        });
    }

    /**
     * 微信登陆
     */
    public void getLoginWeChat(LifecycleOwner owner, String code, OnRequestSuccessListener<User> onSuccessListener) {
        LogUtils.i("微信登录");
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Account.userLogin))
                .add("loginType", "3")
                .add("code", code)
                .addHeader("AppID", Constant.appID)
                .toObservableResponse(User.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                            // The user object is handed to the listener even without an access
                            // token, so the caller must check the token itself; in that case
                            // nothing is saved and no timer or socket is started.
                            if (s.getAccessToken() != null) {
                                loginSuccess(s);
                            }
                            onSuccessListener.onSuccess(s);
                        }, (OnError) error -> {
                            Toasty.show(error.getErrorMsg());
                            onSuccessListener.onSuccess(null);
                        }
                );
    }


    /**
     * 一键登录
     */
    public void getLoginQuick(LifecycleOwner owner, String token, String accessToken, OnRequestSuccessListener<User> onSuccessListener) {
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Account.userLogin))
                .add("loginType", "2")
                .add("token", token)
                .add("accessToken", accessToken)
                .addHeader("AppID", Constant.appID)
                .toObservableResponse(User.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                            loginSuccess(s);
                            onSuccessListener.onSuccess(s);
                        }, (OnError) error -> {
                            // For this one error code the mobile number is prefetched again and an
                            // extra toast is shown, then the generic error message is still
                            // toasted as well.
                            if (error.getErrorCode() == 2002701) {
                                UserUtils.prefetchMobileNumber();
                                Toasty.show("等待时间过长，请重试");
                            }
                            Toasty.show(error.getErrorMsg());
                            onSuccessListener.onSuccess(null);
                        }
                );
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(LifecycleOwner owner, String thirdUserId, String phone, String code, final OnRequestSuccessListener<User> onSuccessListener) {
        // Sends loginType "3" together with the third-party user id; a successful bind is treated
        // as a full login through loginSuccess.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Account.bindPhone))
                .add("thirdUserId", thirdUserId)
                .add("loginType", "3")
                .add("phone", phone)
                .add("code", code)
                .addHeader("AppID", Constant.appID)
                .toObservableResponse(User.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                            loginSuccess(s);
                            onSuccessListener.onSuccess(s);
                        }, (OnError) onError -> {
                            Toasty.show(onError.getErrorMsg());
                            onSuccessListener.onSuccess(null);
                        }
                );

    }


    /**
     * 刷新token
     */
    public void refreshToken(LifecycleOwner owner, final OnRequestSuccessListener<String> onSuccessListener) {
        // The response is read as a raw string and parsed by hand, so a non-zero "code" is
        // reported as "fail" instead of going to the error branch.
        RxHttp.get(HttpConst.getUrl(HttpConst.Account.userRefreshToken))
                .addHeader("AppID", Constant.appID)
                .addHeader("Refresh-Token", UserUtils.getUser().getRefreshToken())
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        User user = GsonUtils.fromJson(jsonObject.optString("data"), User.class);
                        User user1 = UserUtils.getUser();
                        // A response without a refresh token keeps the stored one, while the
                        // access token is always overwritten with whatever the response holds.
                        if (ObjectUtils.isNotEmpty(user.getRefreshToken())) {
                            user1.setRefreshToken(user.getRefreshToken());
                        }
                        user1.setAccessToken(user.getAccessToken());
                        UserUtils.updateUser(user1);
                        UserUtils.updateGosToken();
                        // The listener may be null here, unlike in the login methods, so each
                        // callback is guarded.
                        if (onSuccessListener != null) {
                            onSuccessListener.onSuccess("success");
                        }
                    } else {
                        if (onSuccessListener != null) {
                            onSuccessListener.onSuccess("fail");
                        }
                    }
                }, (OnError) error -> {
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(error.getErrorMsg());
                    }
                });
    }

    /**
     * 设置推送别名
     */
    public void deviceLoginPush() {
        LogUtils.i("pushReceiver", "设置推送别名");
        LoginPushDto dto = new LoginPushDto(Constant.appID, UserUtils.userName(), UserUtils.accessToken());
        // Fire-and-forget request with no lifecycle binding; failures are only logged, and
        // PushService.setAlias below runs at once without waiting for this request.
        RxHttp.postJson("https://push-service.example")
                .add("MessageType", "LoginRequest")
                .add("Body", dto)
                .toObservableString()
                .subscribe(s -> {
                }, throwable -> LogUtils.e("pushReceiver", throwable.getMessage()));
        PushService.setAlias();
    }

    /**
     * 删除推送别名
     */
    public void deviceLoginOutPush() {
        // Builds the same DTO as deviceLoginPush plus a trailing 1, and reads the name and token
        // from UserUtils, so it must run before the stored user is deleted.
        LoginPushDto dto = new LoginPushDto(Constant.appID, UserUtils.userName(), UserUtils.accessToken(), 1);
        RxHttp.postJson("https://push-service.example")
                .add("MessageType", "LogoutRequest")
                .add("Body", dto)
                .toObservableString()
                .subscribe(s -> {
                }, throwable -> LogUtils.e("pushReceiver", throwable.getMessage()));
        PushService.deleteAlias();
    }

    /**
     * 登录成功之后
     */
    private void loginSuccess(User user) {
        // The user must be saved first, because deviceLoginPush and updateGosToken read the name
        // and token back through UserUtils.
        UserUtils.saveUser(user);
        deviceLoginPush();
        UserUtils.updateGosToken();
        startRefreshToken();
        // Stopping before starting forces the push socket to reconnect with the new user's
        // credentials, even if a connection was already open.
        PushWsManager.getInstance().stopConnect();
        PushWsManager.getInstance().startConnect();
    }

    /**
     * 取消
     */
    public void disposeRefresh() {
        // Guards against the timer never having been started, which leaves the field null.
        if (ObjectUtils.isNotEmpty(mStartRefresh)) {
            if (!mStartRefresh.isDisposed())
                mStartRefresh.dispose();
        }
    }

    /**
     * 30分钟刷新token
     */
    public void startRefreshToken() {
        disposeRefresh();
        // The first tick comes 30 minutes after the start and then every 30 minutes; the timer is
        // not tied to any lifecycle, so it runs until disposeRefresh or a new login replaces it.
        mStartRefresh = Observable.interval(30, 30, TimeUnit.MINUTES)
                .doOnNext(tick -> {
                    LogUtils.e("refreshToken", "===========refreshToken==============");
                    // A refresh is attempted only when UserUtils.loginNoNot() returns true on that
                    // tick; otherwise the tick does nothing.
                    if (UserUtils.loginNoNot()) refreshToken();
                }).subscribe();
    }

    /**
     * 刷新token
     */
    public void refreshToken() {
        // Timer variant: unlike the lifecycle version, it reports nothing back, ignores a non-zero
        // code silently and only logs request errors.
        RxHttp.get(HttpConst.getUrl(HttpConst.Account.userRefreshToken))
                .addHeader("AppID", Constant.appID)
                .addHeader("Refresh-Token", UserUtils.getUser().getRefreshToken())
                .toObservableString()
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        User user = GsonUtils.fromJson(jsonObject.optString("data"), User.class);
                        User user1 = UserUtils.getUser();
                        if (ObjectUtils.isNotEmpty(user.getRefreshToken())) {
                            user1.setRefreshToken(user.getRefreshToken());
                        }
                        user1.setAccessToken(user.getAccessToken());
                        UserUtils.updateUser(user1);
                        // Pushes the new token and name straight into the Gos session instead of
                        // calling updateGosToken as the lifecycle version does.
                        GosSession.getSession().setAccessToken(UserUtils.accessToken());
                        GosSession.getSession().setUserName(UserUtils.userName());
                    }
                }, throwable -> LogUtils.e("refreshToken", throwable.getMessage()));
    }

    /**
     * 退出登录
     */
    public void getLoginOut(LifecycleOwner owner, final OnRequestSuccessListener<String> onSuccessListener) {
        // The mobile number is prefetched before the logout request is sent, whether or not the
        // logout succeeds.
        UserUtils.prefetchMobileNumber();
        RxHttp.get(HttpConst.getUrl(HttpConst.Account.userLoginOut))
                .addHeader("Access-Token", UserUtils.accessToken())
                .addHeader("AppID", Constant.appID)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    // deviceLoginOutPush runs before deleteUser because it reads the current name
                    // and token from the stored user.
                    deviceLoginOutPush();
                    FList.getInstance().clearAndDisconnect();
                    UserUtils.deleteUser();
                    PushWsManager.getInstance().stopConnect();
                    NotificationManagerUtils.getInstance().cancelAllNotification();
                    onSuccessListener.onSuccess("1");
                }, (OnError) onError -> {
                    // On failure none of the local cleanup runs, so the stored user and the
                    // connections stay as they were.
                    LogUtils.e("loginToken", onError.getErrorMsg());
                    Toasty.show(onError.getErrorMsg());
                    onSuccessListener.onSuccess(null);
                });
    }

}
