// Stand-in for blankj utilcode's ThreadUtils: a shared IO pool and posting to the main looper.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {

    private static ExecutorService sIoPool;

    private ThreadUtils() {
    }

    public static synchronized ExecutorService getIoPool() {
        if (sIoPool == null) {
            AtomicInteger n = new AtomicInteger();
            sIoPool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "io-pool-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
        }
        return sIoPool;
    }

    /**
     * Runs at once when called on the main thread, else posts to the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
