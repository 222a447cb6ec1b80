// Stand-in for DialogX's entry point: init() starts tracking the activity on top, which dialogs
// and tips show on when no activity is given.
package com.kongzue.dialogx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class DialogX {

    /** When true, a new PopTip replaces the one showing instead of stacking. */
    public static boolean onlyOnePopTip = false;

    private static Application sApp;
    private static WeakReference<Activity> sTop = new WeakReference<>(null);

    private DialogX() {
    }

    public static void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == sApp) return;
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sTop = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTop = new WeakReference<>(activity);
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
                if (sTop.get() == activity) sTop = new WeakReference<>(null);
            }
        });
    }

    /**
     * The activity on top, or null when none is alive (or init was not called).
     */
    public static Activity getTopActivity() {
        Activity a = sTop.get();
        return a == null || a.isFinishing() || a.isDestroyed() ? null : a;
    }
}
