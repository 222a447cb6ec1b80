// Stand-in for RxLife (rxjava2; not served on Maven Central): ties an Observable to a
// LifecycleOwner so that results arrive on Android's main thread and the subscription is disposed
// when the owner is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxLife {

    /**
     * Runs each task through a Handler of the main Looper.
     */
    static final Scheduler MAIN_THREAD = Schedulers.from(command -> MainHandler.INSTANCE.post(command));

    private RxLife() {
    }

    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }

    /**
     * Runs task now when called on the main thread, else posts it there.
     */
    static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainHandler.INSTANCE.post(task);
        }
    }

    private static final class MainHandler {
        static final Handler INSTANCE = new Handler(Looper.getMainLooper());
    }
}
