// Stand-in for JPush's JPushInterface (a push service, not rebuilt): init does nothing, and alias
// set/delete do nothing but report success (error code 0) to the app's JPushMessageService, the
// service its manifest registers for cn.jpush.android.intent.SERVICE_MESSAGE.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        reportAlias(context, new JPushMessage(0));
    }

    public static void deleteAlias(Context context, int sequence) {
        reportAlias(context, new JPushMessage(0));
    }

    /**
     * Calls onAliasOperatorResult of each message service the manifest declares, on the main thread.
     */
    private static void reportAlias(Context context, JPushMessage result) {
        Context app = context.getApplicationContext();
        Intent intent = new Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(intent, 0)) {
            String name = info.serviceInfo.name;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Object service = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (service instanceof JPushMessageService) {
                        ((JPushMessageService) service).onAliasOperatorResult(app, result);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "cannot create " + name, e);
                }
            });
        }
    }
}
