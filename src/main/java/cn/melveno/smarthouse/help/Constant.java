/*
 * Holds app-wide values in static fields: fixed level and detection codes, countdown timing, cart
 * limits and counters, and a few mutable strings that are set elsewhere at runtime.
 */
package cn.melveno.smarthouse.help;

import com.blankj.utilcode.util.AppUtils;

public class Constant {
    //DEBUG标志
    public static boolean isAppDebug = AppUtils.isAppDebug();
    public final static int LEVEL_HEIGH = 100;
    public final static int LEVEL_MIDDLE = 50;
    public final static int LEVEL_LOW = 0;

    public static final int MOTION_DETECT = 1;
    public static final int HUMAN_DETECT = 2;
    public static long countDownInterval = 1000;
    /**
     * Computed once when the class loads, as 60 × 1000 = 60000 ms. Later changes to
     * countDownInterval do not update it.
     */
    public static long millisInFuture = 60 * countDownInterval;

    public static int oneMaxGoodsNum = 99;
    public static int cartNum = 0;
    public static String shareUUID;

    public static String needDevRefresh = "";
    //appID
    public static String appID;
    public static final String kefuUrl = "https://mall.example/frontend/mall/#/helpCenter/cms?back=1";

}
