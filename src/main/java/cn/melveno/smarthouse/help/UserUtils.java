/*
 * Reads and writes the logged-in User as one JSON string under sp_user. Every accessor re-reads
 * and parses that string, so no cached copy can go stale. Login and logout both write through
 * updateUser and then post loginStatueChange on the event bus. updateGosToken copies the current
 * token and name into the GosSession, and other methods post the 401 event, return to MainActivity
 * or prefetch the number for one-tap login.
 */
package cn.melveno.smarthouse.help;

import android.content.Intent;
import android.text.TextUtils;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.model.bean.User;
import cn.melveno.smarthouse.utils.SharedPreferencesUtil;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.obravia.platform.api.GosSession;

/**
 * The stored login: the User (user name, access token, refresh token) is kept as JSON in
 * SharedPreferencesUtil and read from there on every call. Without a login the token and name
 * read as "".
 */
public class UserUtils {

    private static final String SP_USER = "sp_user";

    /**
     * Time of the last successful number prefetch, in ms; 0 until one succeeds.
     */
    public static long prefetchNumber;

    public static synchronized User getUser() {
        String json = SharedPreferencesUtil.getString(SP_USER, null);
        // A missing or empty entry means no login and gives null.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, User.class);
    }

    /**
     * 登录成功保存用户
     */
    public static void saveUser(User user) {
        // The user is stored before the event is posted, so listeners already read the new user.
        updateUser(user);
        EventBusUtils.postJumpEvent(EventBusUtils.loginStatueChange);
    }

    /**
     * 刷新token后更新用户
     */
    public static synchronized void updateUser(User user) {
        // Shares the class lock with getUser, so a read and a write never interleave; null stores
        // null, which getUser reads as no user.
        SharedPreferencesUtil.putString(SP_USER, user == null ? null : GsonUtils.toJson(user));
    }

    /**
     * 退出登录
     */
    public static void deleteUser() {
        updateUser(null);
        EventBusUtils.postJumpEvent(EventBusUtils.loginStatueChange);
    }

    public static String accessToken() {
        User user = getUser();
        return user == null || user.getAccessToken() == null ? "" : user.getAccessToken();
    }

    public static String userName() {
        User user = getUser();
        return user == null || user.getUserName() == null ? "" : user.getUserName();
    }

    /**
     * True while a user with an access token is stored.
     */
    public static boolean loginNoNot() {
        return !TextUtils.isEmpty(accessToken());
    }

    /**
     * 登录失效，由MainActivity刷新token或退出登录
     */
    public static void login401Observer() {
        EventBusUtils.postJumpEvent(EventBusUtils.login401Observer);
    }

    /**
     * gos通讯更新token
     */
    public static void updateGosToken() {
        // The session gets the strings as they are now, so this must run again after a token
        // refresh.
        GosSession.getSession().setAccessToken(accessToken());
        GosSession.getSession().setUserName(userName());
    }

    /**
     * 恢复首页: every screen above MainActivity is closed.
     */
    public static void gotoMainActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        // NEW_TASK is required when starting from the application context. CLEAR_TOP with
        // SINGLE_TOP closes the screens above an existing MainActivity and hands it the intent
        // rather than creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * 一键登录预取号
     */
    public static void prefetchMobileNumber() {
        QuickLogin.getInstance().prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                prefetchNumber = System.currentTimeMillis();
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                // On failure prefetchNumber keeps its last value.
                LogUtils.e("prefetchMobileNumber", msg);
            }
        });
    }
}
