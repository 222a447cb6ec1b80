// Stand-in for blankj utilcode's ActivityUtils: the top of the activity stack that Utils tracks,
// and starting activities from it (or from the Application with a new task).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        Utils.getApp();
        return Utils.getTopActivity();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, clz, -1, -1);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        startActivity(extras, clz, -1, -1);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz, int enterAnim, int exitAnim) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, clz);
        if (extras != null) intent.putExtras(extras);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (top != null && (enterAnim != -1 || exitAnim != -1)) {
            top.overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
        }
    }
}
