/*
 * Hosts the main screen: a bottom navigation bar swaps among fragments that are created on first
 * use inside one container, and the activity wires together the app's background connections. On
 * startup it keeps the screen on and starts MQTT. For a logged-in user it also starts token
 * refresh and the push socket. It then registers for event-bus events and shows the device home
 * tab. MQTT messages and event-bus events (push messages, device status, return to foreground,
 * login changes, 401 responses) go to whichever fragments exist. A kick message or a failed token
 * refresh logs the user out and prompts a new sign-in. onDestroy unregisters from the bus and
 * tears down MQTT, the refresh timer, the call helper and notifications.
 */
package cn.melveno.smarthouse;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.msg.DevMsgFragment;
import cn.melveno.smarthouse.activity.msg.call.MsgCallActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMainBinding;
import cn.melveno.smarthouse.fragment.DevHomeFragment;
import cn.melveno.smarthouse.fragment.MallCartFragment;
import cn.melveno.smarthouse.fragment.MallHomeFragment;
import cn.melveno.smarthouse.fragment.MeFragment;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.MsgCallUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpComWrapper;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.model.socket.MQTTManagers;
import cn.melveno.smarthouse.model.socket.PushWsManager;
import cn.melveno.smarthouse.model.socket.imp.MqttResultBean;
import cn.melveno.smarthouse.model.socket.imp.PushSocketBean;
import cn.melveno.smarthouse.utils.NotificationManagerUtils;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.UpdateUtils;
import cn.melveno.smarthouse.utils.bus.EventBean;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obravia.platform.api.contact.AlarmType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttpPlugins;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    // ...ui相关
    private DevHomeFragment mDevHome;
    /**
     * Each fragment field stays null until its tab is first shown; hideFragment and the event
     * handlers treat null as never added and skip it.
     */
    private DevMsgFragment mDevMsg;
    private MallHomeFragment mMallHome;
    private MallCartFragment mMallCart;
    private MeFragment mMe;
    /**
     * Time of the last back press that only showed the exit hint; a second press within 2000 ms of
     * it closes the activity.
     */
    private long mExitTime;

    /**
     * Time of the last accepted 401 refresh attempt. It starts at 0, so the first 401 always
     * passes the 8 second throttle in login401Check.
     */
    private long lastCheckTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initUtil();
        // Registration lets onEventBean receive posted events; it is paired with unRegister in
        // onDestroy.
        EventBusUtils.register(this);
        switchFragment(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A null tint list makes the bar draw its icons in their own colours instead of tinting
        // them.
        binding.bottomNavigationView.setItemIconTintList(null);
        // Only three menu items map to tabs: one goes to 0 (device home), two to 2 (messages),
        // three to 4 (me), so indices 1 and 3 cannot be reached from the bar. Returning true marks
        // the tapped item as selected.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.llTabOne) {
                switchFragment(0);
            } else if (item.getItemId() == R.id.llTabTwo) {
                switchFragment(2);
            } else if (item.getItemId() == R.id.llTabThree) {
                switchFragment(4);
            }
            return true;
        });
    }

    /**
     * app连接初始化的部分项目
     **/
    private void initUtil() {
        // Token update, token refresh and the push socket start only for a logged-in user, while
        // MQTT below starts regardless.
        if (UserUtils.loginNoNot()) {
            UserUtils.updateGosToken();//gos通讯更新token
            HttpSignWrapper.getInstance().startRefreshToken();//启动刷新授权token
            PushWsManager.getInstance().startConnect();//推送监听长连接
        }
        MQTTManagers.getInstance().startConnect();//iot主题消息
        // A "logout_kick" payload on any topic cancels all pending RxHttp requests and logs out.
        // Notification-topic payloads are parsed as MqttResultBean, and only the device_share type
        // is acted on. All UI work is posted to the main thread.
        MQTTManagers.getInstance().setMessageHandlerCallBack((topic, msg) -> {
            if ("logout_kick".equals(msg) && UserUtils.loginNoNot()) {//退出登录 打开新的设备
                ThreadUtils.runOnUiThread(() -> {
                    RxHttpPlugins.cancelAll();
                    loginOut(false);
                });
            } else if ("topic-notification".equals(topic) && UserUtils.loginNoNot()) {
                MqttResultBean bean = GsonUtils.fromJson(msg, MqttResultBean.class);
                if ("device_share".equals(bean.getType())) {
                    ThreadUtils.runOnUiThread(() -> {
                        DialogXUtils.createCustomDialog(bean.getOwner() + "\n给你分享了设备", null, null).show(ActivityUtils.getTopActivity());
                        if (mDevHome != null)
                            mDevHome.refreshDevList(false);
                    });
                }
            }
        });
        // Runs on every initUtil call, that is, each time initView runs.
        checkAppVersion();//检测app版本
    }

    /**
     * Hides every fragment already added, then adds the target on first use or shows it, so only
     * the target stays visible. Example: the first switchFragment(2) hides mDevHome, creates
     * DevMsgFragment and adds it to id_fl; later calls just show it.
     */
    private void switchFragment(int tabPosition) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        // A position outside 0 to 4 matches no case, so the transaction only hides fragments and
        // the container shows nothing.
        switch (tabPosition) {
            case 0://设备home
                if (mDevHome == null) {
                    mDevHome = new DevHomeFragment();
                    ft.add(R.id.id_fl, mDevHome);
                } else {
                    ft.show(mDevHome);
                }
                break;
            case 1:
                if (mMallHome == null) {
                    mMallHome = new MallHomeFragment();
                    ft.add(R.id.id_fl, mMallHome);
                } else {
                    ft.show(mMallHome);
                }
                break;
            case 2://消息
                if (mDevMsg == null) {
                    mDevMsg = new DevMsgFragment();
                    ft.add(R.id.id_fl, mDevMsg);
                } else {
                    ft.show(mDevMsg);
                }
                break;
            case 3:
                if (mMallCart == null) {
                    mMallCart = new MallCartFragment();
                    ft.add(R.id.id_fl, mMallCart);
                } else {
                    ft.show(mMallCart);
                }
                break;
            case 4://我的
                if (mMe == null) {
                    mMe = new MeFragment();
                    ft.add(R.id.id_fl, mMe);
                } else {
                    ft.show(mMe);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state was
        // saved, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragment(FragmentTransaction ft) {
        if (mDevHome != null) ft.hide(mDevHome);
        if (mMallHome != null) ft.hide(mMallHome);
        if (mDevMsg != null) ft.hide(mDevMsg);
        if (mMallCart != null) ft.hide(mMallCart);
        if (mMe != null) ft.hide(mMe);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread; the origin string selects the branch,
     * and unknown origins are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBean(EventBean eventBean) {
        switch (eventBean.getOrigin()) {
            case "PushMsgRequest":
                DevMsgInfo msgDataItem = (DevMsgInfo) eventBean.getObject();
                // A null payload is dropped. Otherwise the item is added to the message list only
                // when that fragment exists and a user is logged in.
                if (msgDataItem == null) return;
                if (mDevMsg != null && UserUtils.loginNoNot())
                    mDevMsg.addMsgDataItem(msgDataItem);
                // 12、22 为呼叫类消息，直接进入通话页
                if (msgDataItem.Type == AlarmType.CALLING) {
                    MsgCallUtils.getInstance().gotoMsgCallActivity(msgDataItem);
                    return;
                }
                // Call and camera-push types open the call screen and return, so they never also
                // produce a system notification.
                if (msgDataItem.Type == AlarmType.PUSH_CAMER) {
                    MsgCallUtils.getInstance().gotoMsgCallActivity(msgDataItem);
                    return;
                }
                // Time is in seconds and is scaled to milliseconds before formatting; for example,
                // a Time of 60 becomes 60000 ms.
                NotificationManagerUtils.getInstance().handleNorMessage(this, msgDataItem, "[" + msgDataItem.deviceName + "]",
                        TimeUtils.millis2String(msgDataItem.Time * 1000L) + "有[" + DeviceSetUtils.getMsgAlarmType(msgDataItem.Type) + "]事件");
                break;
            case "NotifyDeviceStatus":
                // Updates the status of one device in the home list, but only if that fragment
                // exists and a user is logged in.
                PushSocketBean.BeanBodyStatus statusBody =
                        (PushSocketBean.BeanBodyStatus) eventBean.getObject();//设备
                if (mDevHome != null && UserUtils.loginNoNot())
                    mDevHome.refreshDeviceItemStatus(statusBody.DeviceId, statusBody.Status);
                break;
            case "onForegroundObserver":
                if (!UserUtils.loginNoNot()) return;
                // 后台超过3分钟回到前台时恢复首页
                if ((System.currentTimeMillis() - EventBusUtils.lastBackgroundTime) > 3 * 60 * 1000) {
                    UserUtils.gotoMainActivity();
                    if (mDevHome != null) {
                        mDevHome.refreshDevList(false);
                    }
                }
                // Reconnects the push socket only if it dropped while the app was in the
                // background.
                if (!PushWsManager.getInstance().isWsConnected())
                    PushWsManager.getInstance().startConnect();
                // Reopens a pending call screen for the stored device unless a call is already in
                // progress.
                if (ObjectUtils.isNotEmpty(MsgCallUtils.appBackDevId) && !MsgCallUtils.isTalking) {
                    MsgCallActivity.startActivity(MsgCallUtils.appBackDevId);
                }
                break;
            // A status change only refreshes the fragments, while a successful token refresh also
            // restarts the refresh timer and the push socket (see loginRefreshTokenSuccess).
            case "loginStatueChange":
                loginRefreshTokenSuccess(true);
                break;
            case "loginRefreshSuccess":
                loginRefreshTokenSuccess(false);
                break;
            case "login401Observer":
                login401Check();
                break;
        }
    }

    private void login401Check() {
        // Drops 401 events arriving within 8000 ms of the last accepted one. On success it posts
        // loginRefreshSuccess, which comes back through onEventBean; on "fail" it logs out with
        // the expired-login message, and other replies are ignored.
        if (System.currentTimeMillis() - lastCheckTime >= 8 * 1000 && UserUtils.loginNoNot()) {
            lastCheckTime = System.currentTimeMillis();
            LogUtils.e("=====用户刷新refreshToken=====");
            HttpSignWrapper.getInstance().refreshToken(this, msg -> {
                if ("success".equals(msg)) {
                    EventBusUtils.postJumpEvent("loginRefreshSuccess");
                } else if ("fail".equals(msg)) {
                    LogUtils.e("=====失效了 来了来了refreshToken=====");
                    loginOut(true);
                }
            });
        }
    }

    /**
     * 登录刷新token成功 or 用户状态改变 更新
     **/
    private void loginRefreshTokenSuccess(boolean isChangeStatus) {
        if (mDevHome != null) {//刷新设备列表
            mDevHome.refreshDevList(false);
        }
        if (mDevMsg != null) {//刷新报警角标
            mDevMsg.initData();
        }
        if (mMe != null) {//刷新我的个人信息
            mMe.setInfoLogin();
        }
        // Only after a token refresh (not a status change) and while logged in is the refresh
        // timer restarted and the push connection closed and reopened.
        if (UserUtils.loginNoNot() && !isChangeStatus) {
            HttpSignWrapper.getInstance().startRefreshToken();
            PushWsManager.getInstance().stopConnect();
            PushWsManager.getInstance().startConnect();//推送监听长连接
        }
    }

    /**
     * 登出 or 刷新token失败
     **/
    private void loginOut(boolean isFailRefresh) {
        // Without a logged-in user nothing is requested. A server reply of "1" returns to the main
        // screen and, 800 ms later, shows the dialog unless this activity is finishing.
        if (!UserUtils.loginNoNot()) return;
        HttpSignWrapper.getInstance().getLoginOut(this, msg -> {
            if ("1".equals(msg)) {
                UserUtils.gotoMainActivity();//恢复首页
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    if (!isFinishing()) showLoginOutDialog(isFailRefresh);
                }, 800);
            }
        });
    }

    private void showLoginOutDialog(boolean isFailRefresh) {
        // isFailRefresh selects the expired-login text rather than the other-device text. Only
        // button index 1 opens LoginActivity, and the dialog is shown on whatever activity is on
        // top.
        DialogXUtils.createCustomDialog(
                isFailRefresh ? "登录已失效，请重新登录" : "您的账号在另一台设备上登录，请您重新登录",
                null, which -> {
                    if (which == 1) ActivityUtils.startActivity(LoginActivity.class);
                }).show(ActivityUtils.getTopActivity());
    }

    @Override
    public void onBackPressed() {
        // The first press, or a press more than 2000 ms after the last hint, only shows the hint
        // and records the time.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            mExitTime = System.currentTimeMillis();
            Toasty.show("再按一次退出程序");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus first, so no event reaches the handlers while the managers
        // below are being torn down.
        EventBusUtils.unRegister(this);
        FList.getInstance().clearAndDisconnect();
        MQTTManagers.getInstance().destroy();
        HttpSignWrapper.getInstance().disposeRefresh();//销毁refreshToken
        MsgCallUtils.getInstance().onDestroy();//释放回话设备
        NotificationManagerUtils.getInstance().cancelAllNotification();
    }

    private void checkAppVersion() {
        // Does nothing when no update info comes back or the server's version code does not
        // require an update over the installed version name; otherwise it starts the update.
        HttpComWrapper.getInstance().getUpdateInfo(this, appInfo -> {
            if (appInfo == null || !UpdateUtils.isNeedUpdate(appInfo.getVerisonCode(), AppUtils.getAppVersionName())) {
                return;
            }
            UpdateUtils.updateApp(appInfo, true);
        });

    }
}
