/*
 * Wraps the cloud-storage, payment and 4G data-plan HTTP endpoints and turns each JSON reply into
 * a callback on a caller-supplied listener. Each method builds an RxHttp request and ties the
 * subscription to a LifecycleOwner through RxLife. Results always come back on the main thread.
 * Most failures are folded into a neutral success value such as null, an empty list or an
 * error-coded object, so callers branch on the value rather than on an error callback. Two pieces
 * of state are shared across calls on the single instance: the list built by getCloudList and the
 * subscription for the paged cloud video query.
 */
package cn.melveno.smarthouse.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.AlarmVideoEvent;
import cn.melveno.smarthouse.model.cloud.CloudPayInfo;
import cn.melveno.smarthouse.model.cloud.CloudServiceInfo;
import cn.melveno.smarthouse.model.cloud.CloudSetMenuInfo;
import cn.melveno.smarthouse.model.cloud.CloudVideoInfo;
import cn.melveno.smarthouse.model.cloud.MobileBean;
import cn.melveno.smarthouse.model.cloud.MobileSimInfoBean;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;

public class HttpCloudWrapper {

    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static HttpCloudWrapper sHttpCommonWrapper;
    /**
     * Sent as the "version" parameter by most cloud requests. createFreeOrder, payFreeOrder and
     * deleteCloudSyn send "check" but not this, and the 4G methods send neither.
     */
    private final static String cloudVersion = "1.0";
    /**
     * Sent as the "check" parameter on every cloud request, but not by the 4G methods.
     */
    private final static String checkNovel = "novel";

    /**
     * 云服务
     */
    private HttpCloudWrapper() {
    }

    /**
     * Uses double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static HttpCloudWrapper getInstance() {
        if (sHttpCommonWrapper == null) {
            synchronized (HttpCloudWrapper.class) {
                if (sHttpCommonWrapper == null) {
                    sHttpCommonWrapper = new HttpCloudWrapper();
                }
            }
        }
        return sHttpCommonWrapper;
    }

    /**
     * Result list shared by getCloudList calls. The list given to that method's listener is this
     * same object, so a later call replaces or clears what an earlier caller received.
     */
    List<CloudServiceInfo> data;

    /**
     * 查询云服务列表
     */
    public void getCloudList(LifecycleOwner owner, OnRequestListener<List<CloudServiceInfo>> listener) {
        // The response lambda reads the field when the reply arrives, not when the request is
        // sent. So if two calls overlap, both replies fill and deliver whichever list the latest
        // call assigned here.
        data = new ArrayList<>();
        // RxLife.asOnMain delivers callbacks on the main thread and disposes the request when the
        // owner is destroyed, in which case the listener is not called at all.
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_service_list))
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(response -> {
                    // Cleared first so that the 401 and other non-zero branches below deliver an
                    // empty list rather than a stale one.
                    data.clear();
                    JSONObject object = new JSONObject(response);
                    // The code is compared as a string; optString also turns a numeric 0 in the
                    // JSON into "0", so both forms match.
                    if ("0".equals(object.optString("code"))) {
                        List<CloudSetMenuInfo> list = GsonUtils.fromJson(object.optString("data"), new TypeToken<List<CloudSetMenuInfo>>() {
                        }.getType());
                        // The device list is taken only from the locally cached FList, filtered to
                        // entries with DeviceOwner 1 and a cap14 other than 5. Every kept device
                        // starts without plan info.
                        for (DeviceInfo deviceInfo : FList.getInstance().getList()) {
                            if (deviceInfo.DeviceOwner == 1 && deviceInfo.Cap.cap14 != 5) {
                                data.add(new CloudServiceInfo(deviceInfo.DeviceId, deviceInfo.DeviceName, deviceInfo.DeviceHdType));
                            }
                        }
                        // With no plan data, the filtered devices are delivered as they are, each
                        // without a cloudSetMenuInfo.
                        if (list == null || list.size() == 0) {
                            listener.onSuccess(data);
                            return;
                        }
                        // Each plan is matched to the first device with an equal id. For example,
                        // devices A and B with plans [B1, B2] both for B leave A unchanged and
                        // give B the later plan B2, because the second match overwrites the first.
                        for (int i = 0; i < list.size(); i++) {
                            CloudServiceInfo cloudServiceInfo = null;
                            for (CloudServiceInfo item : data) {
                                if (TextUtils.equals(item.mDeviceId, list.get(i).getDeviceId())) {
                                    item.cloudSetMenuInfo = list.get(i);
                                    cloudServiceInfo = item;
                                    break;
                                }
                            }
                            if (cloudServiceInfo == null) {
                                cloudServiceInfo = new CloudServiceInfo(list.get(i).getDeviceId(), "旧设备", "def", list.get(i));
                            }
                        }
                        listener.onSuccess(data);
                    } else if ("401".equals(object.optString("code"))) {
                        // The login observer runs before the listener, which still receives the
                        // empty list cleared above.
                        UserUtils.login401Observer();
                        listener.onSuccess(data);
                    } else {
                        listener.onSuccess(data);
                    }
                }, (OnError) error -> {
                    // Transport or parse failures are the one case here reported through onError,
                    // with the error's message.
                    LogUtils.i(error.getThrowable());
                    listener.onError(error.getErrorMsg());
                });
    }

    /**
     * 获取设备云服务列表
     */
    public void getDevCloudList(LifecycleOwner owner, String deviceId, OnRequestSuccessListener<List<CloudSetMenuInfo>> listener) {
        // Any failure is turned into an empty list, so callers cannot tell an error from a device
        // with no plans.
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_list))
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("device_id", deviceId)
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableResponseList(CloudSetMenuInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(list -> {
                            listener.onSuccess(list);
                        },
                        (OnError) error -> {
                            listener.onSuccess(new ArrayList<>());
                        });
    }

    /**
     * Chooses one plan for a device from its list: the last entry with status 1 if any, otherwise
     * the first. For statuses [0, 1, 1] the third entry wins; for [0, 2] the first. An empty list
     * yields a CloudSetMenuInfo built with 0, and a failure yields one built with the error code,
     * so the listener always gets a non-null value tagged with the device id.
     */
    public void getCloudSetMenuInfo(LifecycleOwner owner, String deviceId, OnRequestSuccessListeners<String, CloudSetMenuInfo> listeners) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_data_valid))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableResponseList(CloudSetMenuInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(list -> {
                            if (list.size() > 0) {
                                CloudSetMenuInfo cloudSetMenuInfo = list.get(0);
                                for (CloudSetMenuInfo item : list) {
                                    if (item.getStatus() == 1) {
                                        cloudSetMenuInfo = item;
                                    }
                                }
                                listeners.onSuccess(deviceId, cloudSetMenuInfo);
                            } else {
                                listeners.onSuccess(deviceId, new CloudSetMenuInfo(0));
                            }
                        },
                        (OnError) error -> {
                            listeners.onSuccess(deviceId, new CloudSetMenuInfo(error.getErrorCode()));
                        });
    }

    /**
     * Fetches the current plan for one device. The device id is echoed back in every callback, so
     * a single listener can serve several devices.
     */
    public void getCloudCurrent(LifecycleOwner owner, String deviceId, OnRequestSuccessListeners<String, CloudSetMenuInfo> listeners) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_service_current))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(response -> {
                    //查询云服务接口
                    JSONObject object = new JSONObject(response);
                    // optInt yields 0 when "code" is missing or not numeric, which takes the
                    // success branch below.
                    int code = object.optInt("code");
                    if (code == 0) {
                        // getString throws when "data" is absent, unlike the opt accessors used
                        // elsewhere.
                        listeners.onSuccess(deviceId, GsonUtils.fromJson(object.getString("data"), CloudSetMenuInfo.class));
                    } else if ("401".equals(object.optString("code"))) {
                        UserUtils.login401Observer();
                        // A 401 delivers null, while other non-zero codes deliver a
                        // CloudSetMenuInfo built with that code.
                        listeners.onSuccess(deviceId, null);
                    } else {
                        listeners.onSuccess(deviceId, new CloudSetMenuInfo(code));
                    }

                }, (OnError) error -> {
                    // Transport failures are also reported as a CloudSetMenuInfo carrying the
                    // error code, so callers of this method only see null on a 401.
                    listeners.onSuccess(deviceId, new CloudSetMenuInfo(error.getErrorCode()));

                });
    }

    /**
     * Same request and reply handling as getCloudCurrent, except that a transport failure delivers
     * null instead of an error-coded object.
     */
    public void getCloudCurrents(LifecycleOwner owner, String deviceId, OnRequestSuccessListeners<String, CloudSetMenuInfo> listeners) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_service_current))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(response -> {
                    //查询云服务接口
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    if (code == 0) {
                        listeners.onSuccess(deviceId, GsonUtils.fromJson(object.getString("data"), CloudSetMenuInfo.class));
                    } else if ("401".equals(object.optString("code"))) {
                        UserUtils.login401Observer();
                        listeners.onSuccess(deviceId, null);
                    } else {
                        listeners.onSuccess(deviceId, new CloudSetMenuInfo(code));
                    }
                }, (OnError) error -> {
                    listeners.onSuccess(deviceId, null);
                });
    }

    /**
     * Lists the purchasable plans for a device; any failure is delivered as an empty list.
     */
    public void getCloudPlanList(LifecycleOwner owner, String deviceId, OnRequestSuccessListener<List<CloudPayInfo>> listener) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_pay_plan_list))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableResponseList(CloudPayInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(list -> {
                            listener.onSuccess(list);
                        },
                        (OnError) error -> {
                            listener.onSuccess(new ArrayList<>());
                        });
    }

    /**
     * Fetches the single free plan for a device; any failure is delivered as null.
     */
    public void getCloudPlanFree(LifecycleOwner owner, String deviceId, OnRequestSuccessListener<CloudPayInfo> listener) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_pay_plan_free))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableResponse(CloudPayInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        info -> {
                            listener.onSuccess(info);
                        },
                        (OnError) error -> {
                            listener.onSuccess(null);
                        });
    }

    /**
     * First step of a two-step free activation: create an order for the plan, then hand the order
     * number to payFreeOrder with the same listener, so the final result comes from that method.
     */
    public void createFreeOrder(LifecycleOwner owner, String planId, String deviceId, OnRequestSuccessListener<String> listener) {

        RxHttp.postForm(HttpConst.getUrl(HttpConst.Cloud.cloud_pay_order_free))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("plan_id", planId)
                .add("check", checkNovel)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            // The parsed reply is read as a JSON object that carries the order
                            // number directly under "orderNo".
                            JSONObject o = new JSONObject(response);
                            String orderNo = o.optString("orderNo");
                            LogUtils.i("jiejie", orderNo);
                            // When no order number comes back, neither payFreeOrder nor the
                            // listener is called.
                            if (ObjectUtils.isNotEmpty(orderNo)) {
                                payFreeOrder(owner, orderNo, listener);
                            }
                        },
                        (OnError) throwable -> {
                            // On failure the listener gets null before the error message is shown.
                            listener.onSuccess(null);
                            Toasty.showCenter(throwable.getErrorMsg());
                        });
    }

    /**
     * Settles a free order. The listener receives "1" only for code 0 and null for anything else,
     * including transport errors.
     */
    public void payFreeOrder(LifecycleOwner owner, String orderNo, OnRequestSuccessListener<String> listener) {
        RxHttp.postForm(HttpConst.getUrl(HttpConst.Cloud.cloud_pay_free))
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("order_no", orderNo)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            if (code == 0) {
                                listener.onSuccess("1");   //免费装置支付成功
                            } else if (code == 401) {
                                // For a 401 the listener is told first and the login observer runs
                                // afterwards, without a toast.
                                listener.onSuccess(null);  //code无效
                                UserUtils.login401Observer();

                            } else {
                                listener.onSuccess(null);  //code无效
                                Toasty.showCenter("支付失败");
                            }
                        },
                        (OnError) error -> {
                            listener.onSuccess(null);
                            Toasty.showCenter(error.getErrorMsg());
                        });
    }

    /**
     * 创建云服务支付订单
     */
    public void createNeedPayOrder(LifecycleOwner owner, String deviceId, CloudPayInfo cloudPayInfo, OnRequestSuccessListener<String> listener) {
        // Always orders one unit at the plan's listed price and returns the new order number from
        // data.orderNo. Any non-zero code or failure gives null.
        RxHttp.postForm(HttpConst.getUrl(HttpConst.Cloud.cloud_pay_order_inland))
                .add("device_id", deviceId)
                .add("plan_id", cloudPayInfo.planId)
                .add("count", "1")
                .add("total_price", cloudPayInfo.price)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("0".equals(jsonObject.optString("code"))) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                listener.onSuccess(jsonObject1.optString("orderNo"));
                            } else if ("401".equals(jsonObject.optString("code"))) {
                                UserUtils.login401Observer();
                                listener.onSuccess(null);
                            } else {
                                listener.onSuccess(null);
                                Toasty.showCenter("请求失败");
                            }
                        },
                        (OnError) error -> {
                            Toasty.showCenter(error.getErrorMsg());
                            listener.onSuccess(null);
                        });
    }

    /**
     * 支付宝微信支付
     */
    public void getCloudPaySign(LifecycleOwner owner, int flag, String orderNo, OnRequestSuccessListener<String> listener) {
        // flag 1 selects the WeChat signing endpoint; any other value selects Alipay.
        RxHttp.postForm(HttpConst.getUrl(flag == 1 ? HttpConst.Cloud.cloud_order_wechat_sign : HttpConst.Cloud.cloud_order_alipay_sign))
                .add("order_no", orderNo)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            JSONObject jsonObject = new JSONObject(response);
                            if ("0".equals(jsonObject.optString("code"))) {
                                // The WeChat reply's "data" is passed on as a raw string, while
                                // the Alipay reply is an object whose "signParam" field is passed
                                // on. This branch must match the endpoint chosen from the same
                                // flag.
                                if (flag == 1) {
                                    listener.onSuccess(jsonObject.getString("data"));
                                } else {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    listener.onSuccess(jsonObject1.getString("signParam"));
                                }
                            } else if ("401".equals(jsonObject.optString("code"))) {
                                UserUtils.login401Observer();
                                listener.onSuccess(null);
                            } else {
                                listener.onSuccess(null);
                            }
                        },
                        (OnError) error -> {
                            Toasty.showCenter(error.getErrorMsg());
                            listener.onSuccess(null);
                        });

    }

    /**
     * 查询云服务视频时间线
     */
    public void getCloudVideoLine(LifecycleOwner owner, String deviceId, long startTime, OnRequestSuccessListener<List<CloudVideoInfo>> listener) {
        // Asks for a fixed window around startTime, from 5 below to 20 above; for startTime 1000
        // that is 995 to 1020. A failure delivers null rather than an empty list.
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_video_time_line))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("start_time", startTime - 5)
                .add("end_time", startTime + 20)
                .add("check", checkNovel)
                .add("version", cloudVersion)
                .toObservableResponseList(CloudVideoInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        list -> {
                            listener.onSuccess(list);
                        },
                        (OnError) error -> {
                            listener.onSuccess(null);
                        });
    }

    /**
     * Subscription of the latest getCloudVideoFileList request, shared across all callers of the
     * instance.
     */
    private Disposable cloudVideDis;

    public void getCloudVideoFileList(LifecycleOwner owner, String deviceId, long startTime, long endTime, int pageNumber, int pageSize, OnRequestSuccessListener<List<CameraEvent>> listener) {
        // Disposing the earlier query means only the newest request can call back. A slower reply
        // for an older page or range can then never overwrite a newer one.
        if (ObjectUtils.isNotEmpty(cloudVideDis) && !cloudVideDis.isDisposed()) {
            cloudVideDis.dispose();
        }
        // Asks for one page of clips between startTime and endTime, newest first. pageNumber and
        // pageSize are passed through unchecked.
        cloudVideDis = RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.cloud_video_time_list))
                .add("device_id", deviceId)
                .add("username", UserUtils.userName())
                .add("token", UserUtils.accessToken())
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("check", checkNovel)
                .add("size", pageSize)
                .add("page_number", pageNumber)
                .add("sort", "desc")
                .add("version", cloudVersion)
                .toObservableResponseList(CloudVideoInfo.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        list -> {
                            List<CameraEvent> list1 = new ArrayList<>();
                            for (CloudVideoInfo info : list) {
                                // The playback URL comes from the clip's key and bucket. The
                                // thumbnail uses the same key with every ".media" replaced by
                                // ".jpg", so "a/1.media" becomes "a/1.jpg".
                                info.url = DeviceSetUtils.getVideoUrl(info.key, info.bucket);
                                info.picUrl = DeviceSetUtils.getVideoUrl(info.key.replace(".media", ".jpg"), info.bucket);
                                // The local download path is the per-user, per-device cloud record
                                // directory plus the clip's startTime, so clips with equal start
                                // times map to the same file.
                                info.filePath = FileUtil.getRecordCloudPath(UserUtils.userName(), deviceId) + File.separator + info.startTime;
                                // Each clip becomes an AlarmVideoEvent spanning its start and end
                                // with its alarm type, and the full CloudVideoInfo is attached as
                                // its payload for later playback.
                                AlarmVideoEvent cameraEvent = new AlarmVideoEvent(info.startTime, info.endTime, info.alarmType);
                                cameraEvent.setObj(info);
                                list1.add(cameraEvent);
                            }
                            listener.onSuccess(list1);
                        },
                        (OnError) error -> {
                            // Failures deliver an empty list, the same as a range with no clips.
                            listener.onSuccess(new ArrayList<>());
                        });
    }

    /**
     * 删除云服务视频（成功返回1.）
     */
    public void deleteCloudSyn(LifecycleOwner owner, String deviceId, List<String> keyList, OnRequestSuccessListener<String> listener) {
        // The identity parameters are appended to the URL by plain concatenation, while the keys
        // to delete go in the JSON body as the "key" array.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Cloud.cloud_video_clean)
                + "?device_id=" + deviceId
                + "&username=" + UserUtils.userName()
                + "&token=" + UserUtils.accessToken()
                + "&check=" + checkNovel)
                .add("key", keyList)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            JSONObject jsonObject = new JSONObject(response);
                            // The result is "1" only for code 0. Any other code, including 401,
                            // and any transport failure give "0", and no login observer is
                            // triggered.
                            if ("0".equals(jsonObject.optString("code"))) {
                                listener.onSuccess("1");
                            } else {
                                listener.onSuccess("0");
                            }
                        },
                        (OnError) error -> {
                            listener.onSuccess("0");
                        });
    }

    /**
     * 获取4G流量套餐
     */
    public void getMobileList(LifecycleOwner owner, OnRequestListener<List<MobileBean>> listener) {
        // The 4G endpoints authenticate with an Access-Token header instead of username and token
        // parameters. Unlike most methods here, failures reach onError.
        RxHttp.get(HttpConst.getUrl(HttpConst.Cloud.mobile_4g_list))
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponseList(MobileBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        list -> {
                            listener.onSuccess(list);
                        },
                        (OnError) error -> {
                            listener.onError(error.getErrorMsg());
                        });
    }

    /**
     * 获取4G流量套餐订单签名
     */
    public void getMobileCreatePay(LifecycleOwner owner, int type, String devId, MobileBean mobileBean, OnRequestSuccessListener<String> listener) {
        // Sends the chosen pay type, device, plan and price, with the user name as the phone
        // field. The reply is passed through unparsed, and a failure shows the message and
        // delivers null.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Cloud.mobile_4g_pay))
                .addHeader("Access-Token", UserUtils.accessToken())
                .add("payType", type)
                .add("device_id", devId)
                .add("plan_name", mobileBean.plan_name)
                .add("plan_id", mobileBean.plan_id)
                .add("phone", UserUtils.userName())
                .add("price", mobileBean.selling_price)
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            listener.onSuccess(response);
                        },
                        (OnError) error -> {
                            Toasty.showCenter(error.getErrorMsg());
                            listener.onSuccess(null);
                        });
    }


    /**
     * 查询4G流量卡Iccid
     */
    public void getMobileIccId(LifecycleOwner owner, String devId, OnRequestSuccessListener<String> listener) {
        // The URL is built by formatting the endpoint template with the device id. Any failure
        // delivers null.
        RxHttp.get(HttpConst.getUrl(String.format(HttpConst.getUrl(HttpConst.Cloud.mobile_get_iccId), devId)))
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        response -> {
                            listener.onSuccess(response);
                        },
                        (OnError) error -> {
                            listener.onSuccess(null);
                        });
    }


    /**
     * 查询4G流量卡流量套餐
     */
    public void getMobileSimInfo(LifecycleOwner owner, String iccId, OnRequestSuccessListener<MobileSimInfoBean> listener) {
        // The URL is built by formatting the endpoint template with the card's ICCID. A failure
        // delivers null instead of a bean.
        RxHttp.get(HttpConst.getUrl(String.format(HttpConst.getUrl(HttpConst.Cloud.mobile_get_sim_info), iccId)))
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponse(MobileSimInfoBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(
                        bean -> {
                            listener.onSuccess(bean);
                        },
                        (OnError) error -> {
                            listener.onSuccess(null);
                        });
    }
}
