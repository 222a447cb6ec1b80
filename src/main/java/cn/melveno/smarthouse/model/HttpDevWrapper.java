/*
 * A lazily created singleton that sends the app's device requests to the backend with RxHttp and
 * turns each reply into a plain value for a caller-supplied listener. Most methods post a JSON
 * object holding a MessageType string and a Body DTO built from UserUtils.accessToken() and
 * userName(). They read the reply's ResultCode with org.json, map 0 to parsed data, call
 * UserUtils.login401Observer() on -20002, and give null, an empty list or the raw code for other
 * outcomes. Every call except deviceOperate and queryDeviceOnline subscribes through
 * RxLife.asOnMain(owner), so listeners run on the main thread and are tied to the owner's
 * lifecycle. The one piece of instance state, mStartRefresh, lets getUserDevList cancel its
 * previous call and every request tagged tagGetParam, which AppGetDeviceParamRequest sets.
 */
package cn.melveno.smarthouse.model;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.SmdAlarmSettingParam;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.BodyDto;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.model.dev.DevCategoryList;
import cn.melveno.smarthouse.model.dev.DevCheckBean;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DevPassParam;
import cn.melveno.smarthouse.model.dev.DevSdInfo;
import cn.melveno.smarthouse.model.dev.LightBean;
import cn.melveno.smarthouse.model.dev.PushResult;
import cn.melveno.smarthouse.model.dev.PushStateDto;
import cn.melveno.smarthouse.model.dev.SmdParamArray;
import cn.melveno.smarthouse.model.dev.SndBodyDto;
import cn.melveno.smarthouse.utils.Toasty;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cache.CacheMode;

public class HttpDevWrapper {
    /**
     * The single shared instance, built on the first getInstance() call; the private constructor
     * keeps other classes from creating more.
     */
    private static HttpDevWrapper sHttpCommonWrapper;
    //公共方法的包装类

    private HttpDevWrapper() {

    }

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static HttpDevWrapper getInstance() {
        if (sHttpCommonWrapper == null) {
            synchronized (HttpDevWrapper.class) {
                if (sHttpCommonWrapper == null) sHttpCommonWrapper = new HttpDevWrapper();
            }
        }
        return sHttpCommonWrapper;
    }

    /**
     * Subscription of the most recent getUserDevList call; the only mutable field on the
     * singleton, so every caller of that method shares it.
     */
    private Disposable mStartRefresh;

    /**
     * Fetches the signed-in user's devices. On code 0 the Body.DeviceList string is parsed into
     * DeviceInfo objects; other codes except -20002 give an empty list; on -20002 only
     * login401Observer runs and lis gets no callback; transport errors go to lis.onError with the
     * message.
     */
    public void getUserDevList(LifecycleOwner owner, final OnRequestListener<List<DeviceInfo>> lis) {
        // Before a new refresh starts, a still-running earlier one is disposed and every in-flight
        // request tagged tagGetParam is cancelled, so an older call cannot answer after the new
        // one; a finished or never-started refresh cancels nothing.
        if (ObjectUtils.isNotEmpty(mStartRefresh)) {
            if (!mStartRefresh.isDisposed()) {
                mStartRefresh.dispose();
                RxHttpPlugins.cancelAll("tagGetParam");
            }
        }
        // ONLY_NETWORK makes RxHttp skip any cached copy, so the list always comes from the
        // server.
        RxHttpJsonParam param = RxHttp.postJson("https://api.example")
                .add("MessageType", "GetUserDeviceListRequest")
                .add("Body", new BodyDto(UserUtils.accessToken(), UserUtils.userName()))
                .setCacheMode(CacheMode.ONLY_NETWORK);
        // The disposable is stored so that the next call can cancel this one.
        mStartRefresh = param.toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt returns 0 when ResultCode is missing or not numeric, so such a reply
                    // takes the success branch and then needs a Body object, or getJSONObject
                    // throws.
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        String deviceList = jsonObject.getJSONObject("Body").optString("DeviceList");
                        List<DeviceInfo> deviceInfos = GsonUtils.fromJson(deviceList, new TypeToken<List<DeviceInfo>>() {}.getType());
                        // Collections.sort relies on DeviceInfo being Comparable and sorts the
                        // list in place before it is handed over, in the order DeviceInfo's
                        // compareTo defines.
                        Collections.sort(deviceInfos);
                        lis.onSuccess(deviceInfos);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                    } else {
                        // Other server codes yield an empty list rather than an error, so the
                        // caller sees the same result as for a user with no devices.
                        lis.onSuccess(new ArrayList<>());
                    }
                }, (OnError) info -> lis.onError(info.getErrorMsg()));
    }

    /**
     * Reads the device parameters named in cmdTypeList for one device. devId is passed back as the
     * listener's first argument so a caller issuing several of these can match the replies; every
     * failure, including transport errors, arrives as onSuccess(devId, null) rather than through
     * an error callback.
     */
    public void AppGetDeviceParamRequest(LifecycleOwner owner, String devId, List<String> cmdTypeList, final OnRequestSuccessListeners<String, List<DevParamArray>> lis) {
        BodyDto deviceParamRequestBean = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), devId);
        // CMDTypeList is set after construction and goes into the Body JSON along with the token,
        // user name and device id.
        deviceParamRequestBean.CMDTypeList = cmdTypeList;
        // The tagGetParam tag is what getUserDevList cancels, so these requests can be cut off in
        // flight when a new device-list refresh starts.
        RxHttp.postJson("https://api.example")
                .add("MessageType", "AppGetDeviceParamRequest")
                .add("Body", deviceParamRequestBean)
                .tag("tagGetParam")
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        String deviceList = jsonObject.getJSONObject("Body").optString("ParamArray");
                        List<DevParamArray> picBeans = GsonUtils.fromJson(deviceList, new TypeToken<List<DevParamArray>>() {}.getType());
                        lis.onSuccess(devId, picBeans);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(devId, null);
                    } else {
                        lis.onSuccess(devId, null);
                    }
                }, (OnError) info -> lis.onSuccess(devId, null));

    }

    /**
     * Asks the server about a newer version for deviceType. On code 0 the whole Body is mapped to
     * a DevCheckBean; every other outcome gives null, so a caller must check for null before
     * passing the bean to updateDeviceNew, which reads its fields directly.
     */
    public void AppCheckNewerView(LifecycleOwner owner, String deviceType, final OnRequestSuccessListener<DevCheckBean> lis) {
        BodyDto deviceParamRequestBean = new BodyDto(UserUtils.accessToken(), UserUtils.userName());
        deviceParamRequestBean.DeviceType = deviceType;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "CheckNewerVerRequest")
                .add("Body", deviceParamRequestBean)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        // getString throws if Body is absent, unlike the optString reads in the
                        // other methods.
                        lis.onSuccess(GsonUtils.fromJson(jsonObject.getString("Body"), DevCheckBean.class));
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(null);
                    } else {
                        lis.onSuccess(null);
                    }
                }, (OnError) info -> lis.onSuccess(null));

    }

    /**
     * Fetches only the cap50 parameter for devId, with the same AppGetDeviceParamRequest message
     * as the method of that name but without the tagGetParam tag, so getUserDevList does not
     * cancel it. The first ParamArray entry is returned as an SmdParamArray; failures give null,
     * and a transport error also shows its message in a centered toast.
     */
    public void AppGetIntelligent(LifecycleOwner owner, String devId, final OnRequestSuccessListeners<String, SmdParamArray> lis) {
        BodyDto deviceParamRequestBean = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), devId);
        List<String> list = new ArrayList<>();
        list.add("cap50");
        deviceParamRequestBean.CMDTypeList = list;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "AppGetDeviceParamRequest")
                .add("Body", deviceParamRequestBean)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        String deviceList = jsonObject.getJSONObject("Body").optString("ParamArray");
                        List<SmdParamArray> picBeans = GsonUtils.fromJson(deviceList, new TypeToken<List<SmdParamArray>>() {}.getType());
                        lis.onSuccess(devId, picBeans.get(0));
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(devId, null);
                    } else {
                        lis.onSuccess(devId, null);
                    }
                }, (OnError) info -> {
                    lis.onSuccess(devId, null);
                    Toasty.showCenter(info.getErrorMsg());
                });

    }

    /**
     * Writes one cap50 setting for devId. apId is not sent; it is only passed back to the listener
     * to identify the reply. The listener gets "1" on success and null otherwise, and every
     * failure except the -20002 branch also shows the 设置失败 toast.
     */
    public void AppSetIntelligent(LifecycleOwner owner, String apId, String devId, SmdAlarmSettingParam cap50, final OnRequestSuccessListeners<String, String> lis) {
        // SndBodyDto's ParamArray takes the SmdParamArray list built here, while
        // BodyDto.ParamArray takes the DevParamArray list used by AppSetDeviceParamRequest.
        SndBodyDto deviceParamRequestBean = new SndBodyDto(UserUtils.accessToken(), UserUtils.userName(), devId);
        List<SmdParamArray> list = new ArrayList<>();
        list.add(new SmdParamArray("cap50", cap50));
        deviceParamRequestBean.ParamArray = list;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "AppSetDeviceParamRequest")
                .add("Body", deviceParamRequestBean)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        lis.onSuccess(apId, "1");
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(apId, null);
                    } else {
                        Toasty.showCenter("设置失败");
                        lis.onSuccess(apId, null);
                    }
                }, (OnError) info -> {
                    Toasty.showCenter("设置失败");
                    lis.onSuccess(apId, null);
                });
    }

    /**
     * Writes a caller-built list of DevParamArray values for devId, with the same reply contract
     * as AppSetIntelligent: "1" on code 0, null otherwise, a failure toast except on -20002, and
     * apId only passed back to the listener.
     */
    public void AppSetDeviceParamRequest(LifecycleOwner owner, String apId, String devId, List<DevParamArray> list, final OnRequestSuccessListeners<String, String> lis) {

        BodyDto deviceParamRequestBean = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), devId);
        deviceParamRequestBean.ParamArray = list;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "AppSetDeviceParamRequest")
                .add("Body", deviceParamRequestBean)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        lis.onSuccess(apId, "1");
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(apId, null);
                    } else {
                        Toasty.showCenter("设置失败");
                        lis.onSuccess(apId, null);
                    }
                }, (OnError) info -> {
                    Toasty.showCenter("设置失败");
                    lis.onSuccess(apId, null);
                });
    }


    /**
     * Reads the push-notification state of the user's devices under Constant.appID.
     * Body.DeviceList is parsed into PushResult entries; any failure gives null, so null means the
     * call failed, while an empty list means the server returned no entries.
     */
    public void getDevicePushStateRequest(LifecycleOwner owner, final OnRequestSuccessListener<List<PushResult>> lis) {
        RxHttp.postJson("https://api.example")
                .add("MessageType", "GetDevicePushStateRequest")
                .add("Body", new PushStateDto(UserUtils.accessToken(), UserUtils.userName(), Constant.appID))
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        String deviceList = jsonObject.getJSONObject("Body").optString("DeviceList");
                        List<PushResult> result = GsonUtils.fromJson(deviceList, new TypeToken<List<PushResult>>() {}.getType());
                        lis.onSuccess(result);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(null);
                    } else {
                        lis.onSuccess(null);
                    }
                }, (OnError) info -> lis.onSuccess(null));
    }

    /**
     * Sets the push flag for a single device: a one-entry PushResult list of mac and isPush goes
     * into the body. The listener gets "1" on code 0 and null otherwise.
     */
    public void setDevicePushStateRequest(LifecycleOwner owner, String mac, int isPush, final OnRequestSuccessListener<String> lis) {
        List<PushResult> list = new ArrayList<>();
        list.add(new PushResult(mac, isPush));
        PushStateDto stateDto = new PushStateDto(UserUtils.accessToken(), UserUtils.userName(), Constant.appID, list);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "SetDevicePushStateRequest")
                .add("Body", stateDto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        lis.onSuccess("1");
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(null);
                    } else {
                        lis.onSuccess(null);
                    }
                }, (OnError) info -> lis.onSuccess(null));
    }

    /**
     * Lists the user names that a device is shared with, from Body.UserList. Other codes and
     * transport errors give an empty list; on -20002 only login401Observer runs and lis is not
     * called.
     */
    public void getShareUserList(LifecycleOwner owner, String mac, final OnRequestSuccessListener<List<String>> lis) {
        RxHttp.postJson("https://api.example")
                .add("MessageType", "GetShareUserListRequest")
                .add("Body", new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac))
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        String deviceList = jsonObject.getJSONObject("Body").optString("UserList");
                        List<String> deviceInfos = GsonUtils.fromJson(deviceList, new TypeToken<List<String>>() {}.getType());
                        lis.onSuccess(deviceInfos);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                    } else {
                        lis.onSuccess(new ArrayList<>());
                    }
                }, (OnError) info -> lis.onSuccess(new ArrayList<>()));
    }

    /**
     * Binds a device; the BodyDto here gets accessToken, mac and apId in that order. The listener
     * gets 1 on code 0, the server code for other codes and the error code from info on transport
     * failure; on -20002 it is not called.
     */
    public void bindSmartDevice(LifecycleOwner owner, String apId, String mac, final OnRequestSuccessListener<Integer> lis) {
        RxHttp.postJson("https://api.example")
                .add("MessageType", "BindSmartDeviceRequest")
                .add("Body", new BodyDto(UserUtils.accessToken(), mac, apId))
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        lis.onSuccess(1);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                    } else {
                        lis.onSuccess(resultCode);
                    }
                }, (OnError) info -> lis.onSuccess(info.getErrorCode()));
    }

    /**
     * Same body layout and result mapping as bindSmartDevice, but with UnbindSmartDeviceRequest;
     * unlike the other unbindSmartDevice overload, it neither calls deviceOperate nor sets
     * Constant.needDevRefresh.
     */
    public void unbindSmartDevice(LifecycleOwner owner, String apId, String mac, final OnRequestSuccessListener<Integer> lis) {
        RxHttp.postJson("https://api.example")
                .add("MessageType", "UnbindSmartDeviceRequest")
                .add("Body", new BodyDto(UserUtils.accessToken(), mac, apId))
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        lis.onSuccess(1);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                    } else {
                        lis.onSuccess(resultCode);
                    }
                }, (OnError) info -> lis.onSuccess(info.getErrorCode()));
    }

    /**
     * Fetches the voiceAndLight open configuration. The request body is a JSON array of config
     * keys, here just one, and the reply uses code and data rather than ResultCode and Body. The
     * list under data.voiceAndLight is parsed into LightBean items, and every failure gives an
     * empty list.
     */
    public void getOpenConfigs(LifecycleOwner owner, final OnRequestSuccessListener<List<LightBean>> lis) {
        List<String> list = new ArrayList<>();
        list.add("voiceAndLight");
        RxHttp.postJsonArray(HttpConst.getUrl("user-device/open/configs"))
                .addAll(list)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("code");
                    if (resultCode == 0) {//0表示请求成功了
                        String deviceList = jsonObject.getJSONObject("data").optString("voiceAndLight");
                        List<LightBean> infos = GsonUtils.fromJson(deviceList, new TypeToken<List<LightBean>>() {}.getType());
                        lis.onSuccess(infos);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(new ArrayList<>());
                    } else {
                        lis.onSuccess(new ArrayList<>());
                    }
                }, (OnError) info -> lis.onSuccess(new ArrayList<>()));
    }

    //By-pass参数请求
    public void getBypassParamRequest(LifecycleOwner owner, String mac, DevPassParam param, final OnRequestSuccessListeners<String, DevSdInfo> lis) {
        // Sends a caller-supplied DevPassParam to the device through a BypassParamRequest and maps
        // the reply's Body.DeviceParam string to a DevSdInfo.
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        bodyDto.DeviceParam = param;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "BypassParamRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        DevSdInfo info = GsonUtils.fromJson(jsonObject.getJSONObject("Body").optString("DeviceParam"), DevSdInfo.class);
                        lis.onSuccess(mac, info);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(mac, null);
                    } else if (resultCode == -20005) {
                        lis.onSuccess(mac, new DevSdInfo(20005));
                    } else {
                        lis.onSuccess(mac, new DevSdInfo(resultCode));
                    }
                }, (OnError) info -> {
                    // On the transport-error path the listener gets null first, and then the error
                    // message is shown.
                    lis.onSuccess(mac, null);
                    Toasty.showCenter(info.getErrorMsg());
                });
    }

    /**
     * The same BypassParamRequest with a fixed DevPassParam(987, 0) whose format field is set to
     * type. The listener gets the raw ResultCode, so 0 is success and -20002 is passed on without
     * calling login401Observer; a transport error gives -1.
     */
    public void getBypassParamFormatRequest(LifecycleOwner owner, String mac, int type, final OnRequestSuccessListeners<String, Integer> lis) {
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        DevPassParam param = new DevPassParam(987, 0);
        param.format = type;
        bodyDto.DeviceParam = param;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "BypassParamRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    lis.onSuccess(mac, resultCode);
                }, (OnError) info -> {
                    lis.onSuccess(mac, -1);
                });
    }

    /**
     * Sends an update through BypassParamRequest using the FileSize, MD5, Url and Version of a
     * DevCheckBean such as AppCheckNewerView returns; checkBean must not be null, since its fields
     * are read before any request is made. The listener gets the raw ResultCode, or -1 on a
     * transport error.
     */
    public void updateDeviceNew(LifecycleOwner owner, String mac, DevCheckBean checkBean, final OnRequestSuccessListener<Integer> lis) {
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        bodyDto.DeviceParam = new DevPassParam(checkBean.FileSize, checkBean.MD5, checkBean.Url, checkBean.Version);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "BypassParamRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    lis.onSuccess(resultCode);
                }, (OnError) info -> {
                    lis.onSuccess(-1);
                });
    }

    /**
     * Asks for the outcome of a bind identified by its BindToken and reports a code and message
     * pair to the listener.
     */
    public void queryBindResult(LifecycleOwner owner, String token, final OnRequestSuccessListeners<Integer, String> lis) {
        BodyDto deviceParamRequestBean = new BodyDto(UserUtils.accessToken(), UserUtils.userName());
        deviceParamRequestBean.BindToken = token;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "QueryUserBindResultRequest")
                .add("Body", deviceParamRequestBean)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        // Sets the shared Constant.needDevRefresh field before the listener runs;
                        // the four-argument unbindSmartDevice writes deleteDevice to the same
                        // field.
                        Constant.needDevRefresh = "needRefresh";//表示设备数目有变化
                        String message = jsonObject.getJSONObject("Body").getString("ResultDescribe");
                        lis.onSuccess(resultCode, message);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(resultCode, "1");
                    } else if (resultCode == -10000) {
                        lis.onSuccess(resultCode, null);
                    } else if (resultCode == -10128 || resultCode == 10128) {
                        String message = jsonObject.getJSONObject("Body").getString("ResultDescribe");
                        lis.onSuccess(resultCode, message);
                    } else {
                        lis.onSuccess(resultCode, "1");
                    }
                }, (OnError) info -> lis.onSuccess(-10000, null));
    }

    //查询设备是不是已经被绑定
    public void queryDeviceBindRequest(LifecycleOwner owner, String mac, final OnRequestSuccessListener<Integer> lis) {
        // Reports Body.BindStatus on code 0, read with optInt, so 0 if the field is absent. 500 is
        // sent both for the -20002 branch and for a transport error; any other server code is
        // passed on as is.
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "QueryDeviceBindRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    LogUtils.e("查询某个设备是否已经绑定=" + s);
                    if (resultCode == 0) {//0表示请求成功了
                        lis.onSuccess(jsonObject.getJSONObject("Body").optInt("BindStatus"));
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(500);
                    } else {
                        lis.onSuccess(resultCode);
                    }
                }, (OnError) info -> lis.onSuccess(500));
    }

    //获取配网信息token
    public void getBindTokenRequest(LifecycleOwner owner, String mac, final OnRequestSuccessListener<String> lis) {
        // Requests a BindToken for mac. On code 0 the Body.BindToken string is delivered, empty if
        // the field is absent since optString is used; every failure gives null.
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "GetBindTokenRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    LogUtils.e("获取token=" + resultCode);
                    if (resultCode == 0) {//0表示请求成功了
                        String token = jsonObject.getJSONObject("Body").optString("BindToken");
                        lis.onSuccess(token);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(null);
                    } else {
                        lis.onSuccess(null);
                    }
                }, (OnError) info -> lis.onSuccess(null));
    }

    //设置设备属性
    public void setModifyDeviceAttr(LifecycleOwner owner, String mac, String devName, final OnRequestSuccessListeners<String, Integer> lis) {
        // Renames the device by putting DeviceName in the body. Each server reply, success or not,
        // passes its raw ResultCode, so the caller checks for 0; a transport error shows its
        // message in a toast and passes info's error code.
        BodyDto deviceParamRequestBean = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        deviceParamRequestBean.DeviceName = devName;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "ModifyDeviceAttrRequest")
                .add("Body", deviceParamRequestBean)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {
                        lis.onSuccess(mac, resultCode);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(mac, resultCode);
                    } else {
                        lis.onSuccess(mac, resultCode);
                    }
                }, (OnError) info -> {
                    Toasty.showCenter(info.getErrorMsg());
                    lis.onSuccess(mac, info.getErrorCode());
                });
    }

    /**
     * Unbinds with the user name and a DeviceOwner flag. On code 0 it first fires
     * deviceOperate(mac, 1) on the singleton, which is not tied to owner, then sets
     * Constant.needDevRefresh to deleteDevice, and only then calls the listener; other outcomes
     * pass the raw code or info's error code.
     */
    public void unbindSmartDevice(LifecycleOwner owner, String mac, int deviceOwner, final OnRequestSuccessListeners<String, Integer> lis) {
        BodyDto bodyDo = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        bodyDo.DeviceOwner = deviceOwner;
        RxHttp.postJson("https://api.example")
                .add("MessageType", "UnbindSmartDeviceRequest")
                .add("Body", bodyDo)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        getInstance().deviceOperate(mac, 1);
                        Constant.needDevRefresh = "deleteDevice";//删除设备
                        lis.onSuccess(mac, resultCode);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(mac, resultCode);
                    } else {
                        lis.onSuccess(mac, resultCode);
                    }
                }, (OnError) info -> lis.onSuccess(mac, info.getErrorCode()));
    }

    /**
     * Sends a BypassParamRequest with DevPassParam(4400) for mac. Each server reply passes its raw
     * ResultCode and transport errors pass info's error code, so only 0 signals success.
     */
    public void resetDevice(LifecycleOwner owner, String mac, final OnRequestSuccessListeners<String, Integer> lis) {
        BodyDto bodyDo = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        bodyDo.DeviceParam = new DevPassParam(4400);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "BypassParamRequest")
                .add("Body", bodyDo)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        lis.onSuccess(mac, resultCode);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(mac, resultCode);
                    } else {
                        lis.onSuccess(mac, resultCode);
                    }
                }, (OnError) info -> lis.onSuccess(mac, info.getErrorCode()));
    }

    /**
     * Fire-and-forget wake-up: both handlers are empty, so the caller learns nothing of success or
     * failure.
     */
    public void wakeUpDevice(LifecycleOwner owner, String mac) {
        BodyDto bodyDto = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "WakeUpDeviceRequest")
                .add("Body", bodyDto)
                .toObservableString()
                .syncRequest()//设置为同步请求
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {}, (OnError) info -> {});
    }

    /**
     * Online check that runs through the owner's lifecycle. The listener gets Body.IsOnline on
     * code 0 and 0 for every failure, so 0 does not separate an offline device from a failed
     * request.
     */
    public void queryDeviceOnlineSyn(LifecycleOwner owner, String mac, final OnRequestSuccessListener<Integer> lis) {
        BodyDto bodyDo = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        RxHttp.postJson("https://api.example")
                .add("MessageType", "QueryDeviceOnlineStatusRequest")
                .add("Body", bodyDo)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int resultCode = jsonObject.optInt("ResultCode");
                    if (resultCode == 0) {//0表示请求成功了
                        int isOnLine = jsonObject.getJSONObject("Body").optInt("IsOnline");
                        lis.onSuccess(isOnLine);
                    } else if (resultCode == -20002) {
                        UserUtils.login401Observer();
                        lis.onSuccess(0);
                    } else {
                        lis.onSuccess(0);
                    }
                }, (OnError) info -> lis.onSuccess(0));
    }

    /**
     * Blocking counterpart of queryDeviceOnlineSyn: executeClass runs the request on the calling
     * thread and returns the body as a String, so it has to run off the Android main thread. It
     * returns IsOnline on code 0, and 0 for a non-zero code, an I/O failure or unparsable JSON.
     */
    public int queryDeviceOnline(String mac) {
        BodyDto bodyDo = new BodyDto(UserUtils.accessToken(), UserUtils.userName(), mac);
        try {
            String result = RxHttp.postJson("https://api.example")
                    .add("MessageType", "QueryDeviceOnlineStatusRequest")
                    .add("Body", bodyDo)
                    .executeClass(String.class);  //执行同步请求

            JSONObject jsonObject = new JSONObject(result);
            int resultCode = jsonObject.optInt("ResultCode");
            if (resultCode == 0) {//0表示请求成功了
                return jsonObject.getJSONObject("Body").optInt("IsOnline");
            }
            return 0;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Not tied to any lifecycle owner and its handlers ignore the result, so it completes regardless
     * of screen state and its outcome is never seen. It uses the Access-Token header instead of a token in
     * the body.
     */
    public void deviceOperate(String mac, int type) {
        // The four-argument unbindSmartDevice calls this with type 1 after a successful unbind.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Device.deviceOperate))
                .addHeader("Access-Token", UserUtils.accessToken())
                .add("deviceId", mac)
                .add("type", type)//操作类型，1:删除设备
                .toObservableString().subscribe(s -> {}, (OnError) info -> {});
    }

    /**
     * A GET request with the Access-Token header; toObservableResponseList maps the reply to
     * DevCategoryList items, and any error gives null rather than an empty list.
     */
    public void getCategoryList(LifecycleOwner owner, final OnRequestSuccessListener<List<DevCategoryList>> listener) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Device.devCategoryList))
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponseList(DevCategoryList.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(list -> listener.onSuccess(list), (OnError) info -> listener.onSuccess(null));
    }

    /**
     * The same pattern for one category, with modelName sent as the modelAlias query parameter;
     * errors give null.
     */
    public void getCategoryModel(LifecycleOwner owner, String modelName, final OnRequestSuccessListener<DevCategoryBean> listener) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Device.devCategory))
                .add("modelAlias", modelName)
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponse(DevCategoryBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(bean -> listener.onSuccess(bean), (OnError) info -> listener.onSuccess(null));
    }
}
