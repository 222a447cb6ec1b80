// Stand-in for blankj utilcode's Utils: holds the Application and tracks the activity stack and
// the foreground state through ActivityLifecycleCallbacks.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new ArrayList<>();
    private static int startedCount;

    private Utils() {
    }

    /**
     * Registers the lifecycle tracking once per Application; later calls with the same app do
     * nothing.
     */
    public static synchronized void init(Application app) {
        if (app == null || app == sApp) return;
        sApp = app;
        // a new Application is a new process: the activities of the former one are gone
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
        }
        startedCount = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                setTop(activity);
                if (startedCount++ == 0) {
                    for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                        l.onForeground(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedCount > 0 && --startedCount == 0) {
                    for (OnAppStatusChangedListener l : new ArrayList<>(STATUS_LISTENERS)) {
                        l.onBackground(activity);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ACTIVITIES) {
                    ACTIVITIES.remove(activity);
                }
            }
        });
    }

    /**
     * The process's current Application (so callers that run before init still get a context),
     * tracked from then on.
     */
    public static Application getApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) init((Application) app);
        } catch (Exception e) {
            // no ActivityThread: keep the Application given to init
        }
        if (sApp == null) throw new NullPointerException("Utils.init(Application) has not been called");
        return sApp;
    }

    static void setTop(Activity activity) {
        synchronized (ACTIVITIES) {
            if (!ACTIVITIES.isEmpty() && ACTIVITIES.getLast() == activity) return;
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    /**
     * The most recently shown activity that is still alive, or null.
     */
    static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = ACTIVITIES.get(i);
                if (!a.isFinishing() && !a.isDestroyed()) return a;
            }
        }
        return null;
    }

    static boolean isForeground() {
        return startedCount > 0;
    }

    static void addStatusListener(OnAppStatusChangedListener listener) {
        getApp();
        if (!STATUS_LISTENERS.contains(listener)) STATUS_LISTENERS.add(listener);
    }

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }
}
