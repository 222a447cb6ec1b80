// Stand-in for TalkingData analytics (not rebuilt): records and sends nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TalkingDataSDK {

    public static void initSDK(Context context, String appId, String channelId, String custom) {
    }

    public static void startA(Context context) {
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
