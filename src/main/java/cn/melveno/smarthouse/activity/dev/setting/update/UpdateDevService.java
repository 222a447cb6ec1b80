/*
 * Runs a device firmware upgrade in the background and reports its progress in a single
 * notification. startService packs the device id and a DevCheckBean into the intent, and
 * onStartCommand reads them, posts the first notification and calls updateDeviceNew, which sends
 * the firmware details to the server. Once the server accepts, an Rx interval polls the device's
 * "cap43" parameter, and showLoadProgress turns each upgrade status into a notification update.
 * Statuses 1, 2 and 5 call close, which stops polling and the service; while mBuilder is null,
 * progress updates are dropped.
 */
package cn.melveno.smarthouse.activity.dev.setting.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.model.dev.BodyDto;
import cn.melveno.smarthouse.model.dev.DevCheckBean;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DevPassParam;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rxhttp.RxHttp;

public class UpdateDevService extends Service {

    /**
     * Set true only when a start intent carries both extras, and cleared only in close().
     */
    public static boolean isRunning = false;
    //通知渠道id
    private final static String CHANNEL_ID = "app_update_id";
    //通知渠道name
    private static final CharSequence CHANNEL_NAME = "app_update_channel";
    private final static int NOTIFY_ID = 0;

    //设备id
    private String deviceId;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    /**
     * Holds the check result from the latest start, replaced on each start that carries one.
     */
    private DevCheckBean mCheckBean;
    /**
     * Handle on the polling interval, null until the server accepts the upgrade request.
     */
    private Disposable mStartRefresh;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Uses the application context, so it needs no Activity. The bean is read back with
     * getParcelableExtra in onStartCommand.
     */
    public static void startService(String devId, DevCheckBean checkBean) {
        Intent intent = new Intent(MyApplication.getInstance(), UpdateDevService.class);
        intent.putExtra("devId", devId);
        intent.putExtra("bean", checkBean);
        MyApplication.getInstance().startService(intent);
    }

    /**
     * Stopping runs onDestroy, which removes the notification and ends polling.
     */
    public static void stopService() {
        Intent intent = new Intent(MyApplication.getInstance(), UpdateDevService.class);
        MyApplication.getInstance().stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once here and reused by every later notify; onDestroy sets it to null.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings no intent, so nothing to update.
        if (intent == null) return super.onStartCommand(intent, flags, startId);
        mCheckBean = intent.getParcelableExtra("bean");
        deviceId = intent.getStringExtra("devId");
        // A start that lacks either extra sends no request and posts no notification.
        if (mCheckBean != null && deviceId != null) {
            isRunning = true;
            setUpNotification();
            updateDeviceNew(deviceId, mCheckBean);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Removes whatever notification NOTIFY_ID holds, including a final message that
        // changeNotification posted just before close().
        mNotificationManager.cancel(NOTIFY_ID);
        // Stops the status polling, which would otherwise go on and notify through the nulled
        // manager.
        if (mStartRefresh != null) mStartRefresh.dispose();
        mNotificationManager = null;
        super.onDestroy();
    }

    private void setUpNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0 (API 26); on earlier versions the builder's
            // channel id is ignored.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);//不震动
            channel.enableLights(false);//不接受灯光
            mNotificationManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);
        mBuilder.setContentTitle("开始下载")//设置通知栏标题
                .setContentText("正在发送请求")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                ;
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * Passes the firmware size, MD5, URL and version to the device. A non-zero ResultCode or a
     * request error is reported as status 1, the upgrade failure, which ends the service.
     */
    public void updateDeviceNew(String deviceId, DevCheckBean checkBean) {
        // The access token and user name are read from UserUtils at the moment of the call.
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), deviceId);
        DevPassParam deviceParam = new DevPassParam(checkBean.FileSize, checkBean.MD5, checkBean.Url, checkBean.Version);
        bodyDto.DeviceParam = deviceParam;
        RxHttp.postJson("https://app-server.example")
                .add("MessageType", "BypassParamRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .subscribe(s -> {
                            JSONObject result = new JSONObject(s);
                            int ResultCode = result.optInt("ResultCode");
                            if (ResultCode != 0) { // 升级失败
                                showLoadProgress(1, 0);
                            } else { //3秒后开始，每4秒查询一次升级状态
                                // With these arguments the first poll runs 3 s after acceptance,
                                // then at 7 s, 11 s and so on. Each tick starts a new request
                                // without waiting for the previous one to finish.
                                mStartRefresh = Observable.interval(3, 4, TimeUnit.SECONDS).subscribe(t -> AppGetDeviceParamRequest());
                            }
                        },
                        (OnError) error -> {
                            // 升级失败
                            showLoadProgress(1, 0);
                        });
    }

    /**
     * Reads only cap43 for the device stored in deviceId, which onStartCommand sets before polling
     * can start.
     */
    public void AppGetDeviceParamRequest() {
        List<String> CMDTypeList = new ArrayList<>();
        CMDTypeList.add("cap43");

        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), this.deviceId);
        bodyDto.CMDTypeList = CMDTypeList;
        RxHttp.postJson("https://app-server.example")
                .add("MessageType", "AppGetDeviceParamRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .subscribe(s -> {
                            JSONObject result = new JSONObject(s);
                            int ResultCode = result.optInt("ResultCode");
                            if (ResultCode == 0) { // 成功
                                JSONObject body = result.getJSONObject("Body");
                                String paramStr = body.optString("ParamArray");
                                Type type = new TypeToken<List<DevParamArray>>() {}.getType();
                                // The ParamArray value is taken as a string and parsed a second
                                // time with Gson into DevParamArray objects.
                                List<DevParamArray> paramArrays = GsonUtils.fromJson(paramStr, type);
                                for (DevParamArray params : paramArrays) {
                                    if ("cap43".equals(params.CMDType)) {
                                        // A reply missing either field is passed on as status -1,
                                        // which showLoadProgress ignores, so polling goes on.
                                        if (params.DeviceParam.upgrade_status == null || params.DeviceParam.upgrade_progress == null) {
                                            showLoadProgress(-1, 0);
                                        } else {
                                            showLoadProgress(params.DeviceParam.upgrade_status, params.DeviceParam.upgrade_progress);
                                        }
                                    }
                                }
                            }
                        },
                        (OnError) error -> {
                        });
    }

    /**
     * Statuses 0, 3 and 4 show the progress bar, and 6 shows the install text while polling
     * continues. Statuses 1, 2 and 5 show a final text and end the service. Anything else,
     * including -1, changes nothing. For example, status 3 with progress 40 shows "40%" and a bar
     * at 40 of 100.
     */
    private void showLoadProgress(int status, int progress) {
        switch (status) {
            case 0:
                setProgressNotification(progress);
                break;
            case 1:
                changeNotification("升级失败", "升级失败，请检查设备网络重试");
                close();
                break;
            case 2:
                changeNotification("升级成功", "固件升级完成");
                close();
                break;
            case 3:
            case 4:
                setProgressNotification(progress);
                break;
            case 5:
                changeNotification("升级失败", "升级失败，请检查设备网络重试");
                close();
                break;
            case 6:
                changeNotification("固件安装中", "固件正在安装，请耐心等待。请确保在此过程中，设备不要断电！");
                break;
            default:
                break;
        }
    }

    private void setProgressNotification(int progress) {
        if (mBuilder != null) {
            mBuilder.setContentTitle("正在下载")
                    .setContentText(progress + "%")
                    .setProgress(100, progress, false)
                    .setWhen(System.currentTimeMillis())
            ;
            Notification notification = mBuilder.build();
            // Assigning flags directly drops the ongoing flag that setOngoing set, so from here on
            // the notification can be dismissed. FLAG_ONLY_ALERT_ONCE keeps each repeated update
            // on the high-importance channel from alerting again.
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
            mNotificationManager.notify(NOTIFY_ID, notification);
        }
    }

    private void changeNotification(String title, String content) {
        if (mBuilder != null) {
            mBuilder.setContentTitle(title)
                    .setContentText(content)
            ;
            Notification notification = mBuilder.build();
            // Only auto-cancel is set here, so each final message may alert once.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(NOTIFY_ID, notification);
        }
    }

    /**
     * Disposing first stops any further ticks before stopSelf begins shutting the service down,
     * and isRunning is cleared last.
     */
    private void close() {
        // Null when the upgrade request itself failed, before polling started.
        if (mStartRefresh != null) mStartRefresh.dispose();
        stopSelf();
        isRunning = false;
    }
}
