// Stand-in for JPush's JPushInterface (a push service, not rebuilt): init does nothing; the phone
// keeps the alias it set until deleteAlias clears it, and both report success (error code 0) to the
// app's JPushMessageService, the service its manifest registers for
// cn.jpush.android.intent.SERVICE_MESSAGE. JPush's cloud is the stand-in server's, in the same
// process: it hands a custom message for an alias to deliver, and the phone holding that alias
// passes it to that service's onMessage.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** The alias this phone set and its app, or null while it holds none. */
    private static String alias;
    private static Context phone;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        Context app = context.getApplicationContext();
        JPushInterface.alias = alias;
        phone = app;
        // JPush's result also carries the sequence and alias. Here the sequence is ignored and the
        // error code is always 0.
        toServices(app, s -> s.onAliasOperatorResult(app, new JPushMessage(0)));
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        Context app = context.getApplicationContext();
        toServices(app, s -> s.onAliasOperatorResult(app, new JPushMessage(0)));
    }

    /** JPush's cloud: a custom message for the phone whose alias it is; none holds it, none gets it. */
    public static synchronized void deliver(String alias, String message) {
        if (alias == null || !alias.equals(JPushInterface.alias)) return;
        Context app = phone;
        CustomMessage m = new CustomMessage();
        m.message = message;
        toServices(app, s -> s.onMessage(app, m));
    }

    /**
     * Calls each message service the manifest declares, on the main thread.
     */
    private static void toServices(Context app, Consumer<JPushMessageService> call) {
        Intent intent = new Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(intent, 0)) {
            String name = info.serviceInfo.name;
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // A new instance is made by reflection for each call, and the system never
                    // creates or attaches it. JPush calls its service as a running Service.
                    Object service = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (service instanceof JPushMessageService) {
                        call.accept((JPushMessageService) service);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "cannot create " + name, e);
                }
            });
        }
    }
}
