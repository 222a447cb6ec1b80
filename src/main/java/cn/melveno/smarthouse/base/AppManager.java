/*
 * Keeps a process-wide list of live activities behind a lazily created singleton, so other code
 * can ask whether a screen of a given class is open. All access goes through synchronized methods
 * on that single instance.
 */
package cn.melveno.smarthouse.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the activities that are alive, filled and emptied by MyApplication's lifecycle
 * callbacks.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    /**
     * volatile lets the double-checked creation in getAppManager publish a fully built object to
     * other threads.
     */
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * True while at least one live activity is of exactly this class.
     */
    public synchronized boolean containActivityCls(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
