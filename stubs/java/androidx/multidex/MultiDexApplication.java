/*
 * Stand-in for androidx.multidex's MultiDexApplication: the JVM the app runs on here loads all its
 * classes itself, so this is a plain Application.
 */
package androidx.multidex;

import android.app.Application;

/**
 * Unlike androidx, attachBaseContext does not call MultiDex.install.
 */
public class MultiDexApplication extends Application {
}
