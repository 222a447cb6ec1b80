/*
 * Application subclass that loads native libraries when the class loads. Every launch it
 * initialises HTTP, dialogs, the media player and the Gos platform. Third-party SDKs (logging, app
 * update, WeChat, quick login, push, and crash reporting with analytics or DoKit) live in initSDK,
 * which onCreate calls only when the stored privacy flag is false. It keeps a static instance for
 * getInstance and records every created or destroyed activity in AppManager. It also feeds
 * foreground and background transitions to EventBusUtils, which MainActivity uses to decide
 * whether to restore its home screen.
 */
package cn.melveno.smarthouse;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.melveno.smarthouse.base.AppManager;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.RxHttpManager;
import cn.melveno.smarthouse.utils.HelpUtil;
import cn.melveno.smarthouse.utils.SharedPreferencesUtil;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.didichuxing.doraemonkit.DoKit;
import com.obravia.avplayer.GosMediaPlayer;
import com.obravia.platform.api.ConfigManager;
import com.obravia.platform.api.Gos;
import com.obravia.platform.device.GosConnection;
import com.kongzue.dialogx.DialogX;
import com.netease.nis.quicklogin.QuickLogin;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

import update.UpdateAppUtils;

public class MyApplication extends MultiDexApplication {
    /**
     * Stays null until initSDK runs.
     */
    public static IWXAPI mWxApi;
    public static OSS clientOss;
    /**
     * Set first thing in onCreate through setApplication; getInstance throws until then.
     */
    private static MyApplication sInstance;

    static {
        System.loadLibrary("AVAPIs");
        System.loadLibrary("IOTCAPIs");
        System.loadLibrary("NetProSDK");
        System.loadLibrary("GosNetSDK");
        System.loadLibrary("DevPlatform");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first so getInstance works for later calls and the lifecycle callbacks are in
        // place before any activity is created.
        setApplication(this);
        RxHttpManager.init(this);
        DialogX.init(this);
        DialogX.onlyOnePopTip = true;//只显示一个tip  初始化底部tips
        GosMediaPlayer.init();
        Gos.setDebugenble(Constant.isAppDebug);//是否是调试模式
        Gos.init(this, 1, 0, 0, 25, true, 2, null);
        ConfigManager.serverType = ConfigManager.Ripc_SERVER;
        ConfigManager.transportProtocol = ConfigManager.PROTOCOL_HTTP;
        GosConnection.TransportProtype();
        // The flag defaults to true, so without a stored false value initSDK is skipped on this
        // launch.
        if (!SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, true)) {
            initSDK();
        }

        // Foreground posts an event that MainActivity.onEventBean handles; background records the
        // time that the 3 minute check there compares against.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBusUtils.postJumpEvent("onForegroundObserver");
            }

            @Override
            public void onBackground(Activity activity) {
                EventBusUtils.lastBackgroundTime = System.currentTimeMillis();
            }
        });
        // From API 28 each process gets its own WebView data directory named after the process,
        // because WebView cannot share one directory across processes.
        if (Build.VERSION.SDK_INT >= 28)
            WebView.setDataDirectorySuffix(Application.getProcessName());
    }

    public void initSDK() {
        Utils.init(MyApplication.getInstance());
        initLog();
        UpdateAppUtils.init(MyApplication.getInstance());//初始化更新
        // Stores the device id in Constant.appID for use elsewhere.
        Constant.appID = HelpUtil.getDeviceId();
        LogUtils.e("初始化微信SDK");
        mWxApi = WXAPIFactory.createWXAPI(getInstance(), "YOUR_WECHAT_APP_ID", false);
        QuickLogin.getInstance().init(MyApplication.getInstance(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        UserUtils.prefetchMobileNumber();
        JPushInterface.setDebugMode(Constant.isAppDebug);
        JPushInterface.init(MyApplication.getInstance());
        JCollectionAuth.setAuth(MyApplication.getInstance(), true);
        // Release builds get Bugly, a crash handler and TalkingData, while debug builds get only
        // DoKit.
        if (!Constant.isAppDebug) {
            CrashReport.initCrashReport(MyApplication.getInstance(), "YOUR_BUGLY_APP_ID", Constant.isAppDebug);
            // On an uncaught crash the details are logged and the app is relaunched.
            CrashUtils.init(crashInfo -> {
                LogUtils.e("崩溃了===" + crashInfo);
                AppUtils.relaunchApp(true);
            });
            TalkingDataSDK.initSDK(this, "YOUR_TALKINGDATA_APP_ID", "", "def");
            TalkingDataSDK.startA(this);
            TalkingDataSDK.setReportUncaughtExceptions(true);
        } else {
            new DoKit.Builder(MyApplication.getInstance()).productId("YOUR_DOKIT_PRODUCT_ID").build();         // DoraemonKit 初始化
        }
    }

    /**
     * Throws NullPointerException with a message if called before setApplication has stored an
     * instance.
     */
    public static MyApplication getInstance() {
        if (null == sInstance) {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return sInstance;
    }

    public void initLog() {
        Utils.init(this);
        // Console logging starts at verbose but is on only in debug builds. File logs start at
        // info, use the prefix LYan and the .log extension, and are kept for 5 days; ArrayList
        // values are wrapped by a custom formatter.
        LogUtils.getConfig()
                .setLogSwitch(true)
                .setConsoleSwitch(Constant.isAppDebug)
                .setGlobalTag(null)
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(true)
                .setDir("")
                .setFilePrefix("LYan")
                .setFileExtension(".log")
                .setBorderSwitch(Constant.isAppDebug)
                .setSingleTagSwitch(true)
                .setConsoleFilter(LogUtils.V)
                .setFileFilter(LogUtils.I)
                .setStackDeep(1)
                .setStackOffset(0)
                .setSaveDays(5)
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList list) {
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                });
    }

    public static synchronized void setApplication(MyApplication application) {
        sInstance = application;
        // Keeps AppManager's activity list matching the live activities by adding on creation and
        // removing on destruction; the other callbacks are empty.
        sInstance.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
                // Destroyed activity names are logged only when Constant.isAppDebug is false.
                if (!Constant.isAppDebug) {
                    LogUtils.i("destroyedActivity==" + activity.getLocalClassName());
                }
            }
        });
    }
}
