// Stand-in for RxBinding's RxView: a view's clicks as an RxJava Observable (the click listener is
// set on subscribe and removed on dispose).
package com.jakewharton.rxbinding2.view;

import android.view.View;

import io.reactivex.Observable;

public final class RxView {

    private static final Object CLICK = new Object();

    private RxView() {
    }

    public static Observable<Object> clicks(View view) {
        // Unlike RxBinding, this stub makes no main-thread check, so subscribing off the main
        // thread gives no error.
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) emitter.onNext(CLICK);
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
