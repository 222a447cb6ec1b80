/*
 * Static helpers for the device screens. They map a product id to a picture name or drawable,
 * build the one-entry parameter list sent when a capability is toggled, and format second counts
 * as clock text. They also build the picker lists for events, playback, push intervals and
 * devices, and keep the multi-view selection in SharedPreferences through SPUtils. The device
 * helpers read the shared FList registry, so their results follow whatever devices it holds at
 * call time. OSS links are signed through the client held by MyApplication.
 */
package cn.melveno.smarthouse.help;

import android.text.TextUtils;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DeviceSetUtils {

    /**
     * Three exact product ids are renamed, e.g. "LYC60-C" → "LY-DS-P60". Any other id, including
     * null, is returned unchanged.
     */
    public static String getDevPicStr(String PID) {
        if ("LY-YDC4-YT15-C".equals(PID)) {
            return "LY-DS-YT15";
        } else if ("LYC21-Note-C".equals(PID)) {
            return "LY-DS-Q21N";
        } else if ("LYC60-C".equals(PID)) {
            return "LY-DS-P60";
        } else {
            return PID;
        }
    }

    /**
     * The substring checks run in this order and the first hit wins, so an id containing several
     * keys gets the earlier picture. For example, "LYC21-Note-C" fails the first five checks,
     * matches "LYC21" and gets the Q21N picture. An id with no match gets the default drawable.
     */
    public static int getDevPic(String PID) {
        if (PID.contains("LYC50")) {
            return R.drawable.pic_lyc50_ptz;
        } else if (PID.contains("LYR20")) {
            return R.drawable.pic_lyr20;
        } else if (PID.contains("YT15")) {
            return R.drawable.pic_ly_yt15;
        } else if (PID.contains("Q20F")) {
            return R.drawable.pic_ly_q20f;
        } else if (PID.contains("Q21N") || PID.contains("LYC21")) {
            return R.drawable.pic_ly_q21n;
        } else if (PID.contains("LYC60") || PID.contains("P60")) {
            return R.drawable.pic_ly_p60;
        } else if (PID.contains("W60")) {
            return R.drawable.pic_ly_w60;
        } else {
            return R.drawable.pic_ly_def;
        }

    }

    /**
     * Uses the same order and matches as getDevPic but returns the large variants. An unmatched id
     * falls back to the LYC50 large picture, not to a separate default.
     */
    public static int getDevPicBig(String PID) {
        if (PID.contains("LYC50")) {
            return R.drawable.pic_lyc50_ptz_s;
        } else if (PID.contains("LYR20")) {
            return R.drawable.pic_lyr20_s;
        } else if (PID.contains("YT15")) {
            return R.drawable.pic_ly_yt15_s;
        } else if (PID.contains("Q20F")) {
            return R.drawable.pic_ly_q20f_s;
        } else if (PID.contains("Q21N") || PID.contains("LYC21")) {
            return R.drawable.pic_ly_q21n_s;
        } else if (PID.contains("LYC60") || PID.contains("P60")) {
            return R.drawable.pic_ly_p60_s;
        } else if (PID.contains("W60")) {
            return R.drawable.pic_ly_w60_s;
        } else {
            return R.drawable.pic_lyc50_ptz_s;
        }
    }


    /**
     * Returns a one-element list that pairs the capability key with a DeviceParam holding only
     * that key's fields. isSuc true writes 0 and false writes 1, except cap32, which writes 3 for
     * false. cap6, cap50 and cap51 all write un_switch, and cap50 also fixes un_sensitivity at 3
     * and permcnt at 0. An unknown key still yields one entry whose DeviceParam is left untouched.
     */
    public static List<DevParamArray> getCapCheckList(String cap, boolean isSuc) {
        List<DevParamArray> list = new ArrayList<>();
        DeviceParam deviceParam = new DeviceParam();
        switch (cap) {
            case "cap6"://夜视模式切换：0白光、1红外
                deviceParam.un_switch = isSuc ? 0 : 1;
                break;
            case "cap23"://指示灯
                deviceParam.device_led_switch = isSuc ? 0 : 1;
                break;
            case "cap24"://睡眠模式
                deviceParam.device_switch = isSuc ? 0 : 1;
                break;
            case "cap25"://静音模式
                deviceParam.device_mic_switch = isSuc ? 0 : 1;
                break;
            case "cap32"://镜像模式 0=关闭 3=开启
                deviceParam.mirror_mode = isSuc ? 0 : 3;
                break;
            case "cap45"://门铃灯光
                deviceParam.doorbell_led_switch = isSuc ? 0 : 1;
                break;
            case "cap47"://门铃拆除报警
                deviceParam.a_doorbell_remove_alarm = isSuc ? 0 : 1;
                break;
            case "cap48"://门铃低电量
                deviceParam.a_doorbell_lowpower = isSuc ? 0 : 1;
                break;
            case "cap50"://人形侦测开启状态
                deviceParam.un_sensitivity = 3;
                deviceParam.un_switch = isSuc ? 0 : 1;
                deviceParam.permcnt = 0;
                break;
            case "cap51"://运动侦侧开启状态
                deviceParam.un_switch = isSuc ? 0 : 1;
                break;
            case "cap63"://手动录像
                deviceParam.manual_record_switch = isSuc ? 0 : 1;
                break;
        }
        DevParamArray devParamArray = new DevParamArray(cap, deviceParam);
        list.add(devParamArray);
        return list;
    }

    /**
     * Formats seconds as hours:minutes and drops the seconds. For 3725: 3725/3600 = 1 and
     * 3725%3600/60 = 2, giving "01:02". Hours are not capped, so 360000 gives "100:00".
     */
    public static String getPlayTimeHourCopy(int s) {
        StringBuilder stringBuilder = new StringBuilder();

        int M = s / 3600;//得到小时数
        stringBuilder.append(M < 10 ? "0" + M : "" + M)
                .append(":");

        M = s % 3600 / 60;//得到分钟数
        stringBuilder.append(M < 10 ? "0" + M : "" + M);
        return stringBuilder.toString();
    }

    /**
     * Produces the same text as getPlayTimeHourCopy, built in a StringBuffer instead of a
     * StringBuilder.
     */
    public static String getPlayTimeCopy(int s) {
        StringBuffer stringBuffer = new StringBuffer();
        int M = s / 3600;//得到小时数
        stringBuffer.append(M < 10 ? "0" + M : "" + M)
                .append(":");

        M = s % 3600 / 60;//得到分钟数
        stringBuffer.append(M < 10 ? "0" + M : "" + M);
        return stringBuffer.toString();
    }

    /**
     * Formats seconds as hh:mm:ss with two-digit padding, e.g. 3725 → 1 h, 2 min, 5 s →
     * "01:02:05". The variable M is reused for the seconds part.
     */
    public static String getPlayTime(int s) {
        StringBuffer stringBuffer = new StringBuffer();
        int H = s / 3600;//得到小时数
        stringBuffer.append(H < 10 ? "0" + H : "" + H)
                .append(":");

        int M = s % 3600 / 60;//得到分钟数
        stringBuffer.append(M < 10 ? "0" + M : "" + M)
                .append(":");

        M = s % 3600 % 60;//获取秒数
        stringBuffer.append(M < 10 ? "0" + M : "" + M);
        return stringBuffer.toString();
    }

    /**
     * These three getters split a second count the same way getPlayTime does; for 3725 they return
     * 1 (hours), 2 (minutes) and 5 (seconds).
     */
    public static int getHH(int s) {
        return s / 3600;//得到小时数
    }

    public static int getSS(int s) {
        return s % 3600 % 60;//获取秒数
    }

    public static int getMM(int s) {
        return s % 3600 / 60;//得到分钟数
    }


    /**
     * Builds a new mutable list of 196 zeros on every call, so callers may modify it without
     * affecting other callers.
     */
    public static List<Integer> getDefEnable() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 196; i++) {
            list.add(0);
        }
        return list;
    }

    /**
     * Signs an OSS object URL that stays valid for 30 × 24 × 60 × 60 = 2,592,000 seconds, i.e. 30
     * days. A ClientException is printed and returned as null, so callers must handle a null URL.
     */
    public static String getVideoUrl(String key, String Bucket) {
        try {
            String signedUrl;
            signedUrl = MyApplication.clientOss.presignConstrainedObjectURL(Bucket, key, 30 * 24 * 60 * 60);
            return signedUrl;
        } catch (ClientException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Masks the middle four digits of each 11-digit run, e.g. "12345678901" → "123****8901". Null
     * or empty input gives "", and text without such a run comes back unchanged.
     */
    public static String formatPhone(String phone) {
        if (StringUtils.isEmpty(phone)) return "";
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    //设备默认名字
    public static String getDefDevName() {
        // Finds the highest number n among devices named "Camera" or "Camera<n>" and proposes n+1,
        // with plain "Camera" counting as 0. For example, "Camera", "Camera3" and "CameraX" give
        // 0, 3 and a parse failure, so the result is "Camera4". With no such names the result is
        // plain "Camera".
        Integer last = null;
        Iterator<DeviceInfo> iterator = FList.getInstance().getList().iterator();

        while (iterator.hasNext()) {
            DeviceInfo device = iterator.next();
            String name = device.DeviceName;
            if (!TextUtils.isEmpty(name) && name.startsWith("Camera")) {
                String cur;
                if (TextUtils.equals(name, "Camera")) {
                    cur = "0";
                } else {
                    // substring(6) removes the six letters of "Camera". A non-numeric remainder
                    // makes parseInt throw, and that name is skipped.
                    cur = name.substring(6);
                }

                try {
                    int index = Integer.parseInt(cur);
                    if (last == null || index > last) {
                        last = index;
                    }
                } catch (Exception ignored) {

                }
            }
        }

        return last != null ? "Camera" + (last + 1) : "Camera";
    }


    //事件类型
    public static List<ItemType> getDevType() {
        // The "all events" entry has a null type. The other types are the same alarm codes that
        // getMsgAlarmType translates.
        List<ItemType> stringArrayList = new ArrayList<>();
        stringArrayList.add(new ItemType("全部事件", null));
        stringArrayList.add(new ItemType("物体移动", "1"));
        stringArrayList.add(new ItemType("声音侦测", "4"));
        stringArrayList.add(new ItemType("人形侦测", "66"));
        return stringArrayList;
    }

    //视频类型
    public static List<ItemType> getLiveRecordType() {
        List<ItemType> stringArrayList = new ArrayList<>();
        stringArrayList.add(new ItemType("云存回放", "1"));
        stringArrayList.add(new ItemType("卡存回放", "2"));
        return stringArrayList;
    }

    //通知时间
    public static List<ItemType> getDevTypePushTime() {
        List<ItemType> stringArrayList = new ArrayList<>();
        // Types are interval lengths in seconds, stored as strings, e.g. "180" for three minutes.
        stringArrayList.add(new ItemType("1分钟", String.valueOf(60)));
        stringArrayList.add(new ItemType("3分钟", String.valueOf(60 * 3)));
        stringArrayList.add(new ItemType("5分钟", String.valueOf(60 * 5)));
        stringArrayList.add(new ItemType("10分钟", String.valueOf(60 * 10)));
        stringArrayList.add(new ItemType("30分钟", String.valueOf(60 * 30)));
        return stringArrayList;
    }

    /**
     * Scans the fixed interval list and keeps the last match. It returns null for any seconds
     * string not in the list, e.g. "120".
     */
    public static ItemType getDevTypePushTime(String type) {
        ItemType itemType = null;
        for (ItemType value : getDevTypePushTime()) {
            if (value.type.equals(type)) {
                itemType = value;
            }
        }
        return itemType;
    }

    public static List<ItemType> getDevTypeDev() {
        List<ItemType> stringArrayList = new ArrayList<>();
        // The "all devices" entry, with a null type, goes first. After it comes one entry per
        // registered device, labelled with its DeviceName and typed with its DeviceId.
        stringArrayList.add(0, new ItemType("全部设备", null));
        for (DeviceInfo info : FList.getInstance().getList()) {
            stringArrayList.add(new ItemType(info.DeviceName, info.DeviceId));
        }
        return stringArrayList;
    }

    /**
     * Builds a new ItemType straight from the registry instead of reusing getDevTypeDev(), and
     * returns null when no device has this id.
     */
    public static ItemType getDevTypeDev(String type) {
        ItemType itemType = null;
        for (DeviceInfo info : FList.getInstance().getList()) {
            if (info.DeviceId.equals(type)) {
                itemType = new ItemType(info.DeviceName, info.DeviceId);
            }
        }
        return itemType;
    }

    //设备是否可升级
    public static boolean compareDeviceSoftwareVersion(String localVer, String cloudVer) {
        // An empty or null version on either side means not upgradable. Otherwise the strings are
        // compared character by character, ignoring case, and only a local version that sorts
        // before the cloud one returns true, e.g. "v1.0.5" vs "V1.0.6" → true.
        if (TextUtils.isEmpty(cloudVer) || TextUtils.isEmpty(localVer)) {
            return false;
        } else {
            int compareResult = localVer.compareToIgnoreCase(cloudVer);
            return compareResult < 0;
        }
    }

    public static void cleanLiveMultiData() {
        SPUtils.getInstance().put("SP_live_multi", "");
    }

    /**
     * Stores the ids joined with a trailing '#' after each, e.g. ["a","b"] → "a#b#". A null or
     * empty list clears the stored value instead.
     */
    public static void upLiveMultiData(List<String> selected) {
        if (selected == null || selected.size() == 0) {
            cleanLiveMultiData();
        } else {
            StringBuilder multi = new StringBuilder();
            for (String uid : selected) {
                multi.append(uid).append("#");
            }
            SPUtils.getInstance().put("SP_live_multi", multi.toString());
        }
    }

    public static List<String> getLiveMultiData() {
        // String.split drops trailing empty pieces, so "a#b#" reads back as ["a","b"]. The list
        // from Arrays.asList has a fixed size and cannot be added to.
        return Arrays.asList(SPUtils.getInstance().getString("SP_live_multi", "").split("#"));
    }

    /**
     * Codes 1 and 3 share one label, and so do 12 and 22. Any code not listed yields an empty
     * string, not null.
     */
    public static String getMsgAlarmType(int alarmType) {
        String typeName;
        switch (alarmType) {
            case 13:
                typeName = "强拆报警";
                break;
            case 0:
                typeName = "未知";
                break;
            case 1:
            case 3:
                typeName = "物体移动";
                break;
            case 2:
                typeName = "有人经过";
                break;
            case 4:
                typeName = "声音报警";
                break;
            case 66:
                typeName = "人形侦测";
                break;
            case 67:
                typeName = "门铃被拆除";
                break;
            case 22:
            case 12:
                typeName = "按键呼叫";
                break;
            case 20:
                typeName = "低电量";
                break;
            default:
                typeName = "";
        }

        return typeName;
    }

}
