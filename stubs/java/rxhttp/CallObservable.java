// Stand-in for the Observable RxHttp's toObservable* methods return: each subscription builds the
// request, runs it over OkHttp and emits the parsed result once. It runs on RxJava's io scheduler,
// or on the subscribing thread after syncRequest(); disposing cancels the call.
package rxhttp;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.parse.Parser;

public class CallObservable<T> extends Observable<T> {

    private final Callable<Request> request;
    private final Parser<T> parser;
    private boolean sync;

    CallObservable(Callable<Request> request, Parser<T> parser) {
        this.request = request;
        this.parser = parser;
    }

    /**
     * Runs the request on the thread that subscribes, instead of the io scheduler.
     */
    public CallObservable<T> syncRequest() {
        sync = true;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        CallDisposable disposable = new CallDisposable();
        observer.onSubscribe(disposable);
        if (sync) {
            run(observer, disposable);
        } else {
            Schedulers.io().scheduleDirect(() -> run(observer, disposable));
        }
    }

    private void run(Observer<? super T> observer, CallDisposable disposable) {
        if (disposable.isDisposed()) {
            return;
        }
        T result;
        try {
            Call call = RxHttpPlugins.getOkHttpClient().newCall(request.call());
            disposable.setCall(call);
            try (Response response = execute(call)) {
                result = parser.onParse(response);
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // After dispose (the call was cancelled) nobody listens any more.
            if (!disposable.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onNext(result);
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }

    /**
     * Runs the call; a reply outside 2xx is an error.
     */
    static Response execute(Call call) throws IOException {
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message()
                    + ", url=" + response.request().url());
        }
        return response;
    }

    private static final class CallDisposable implements Disposable {
        private final AtomicBoolean disposed = new AtomicBoolean();
        private volatile Call call;

        void setCall(Call call) {
            this.call = call;
            if (disposed.get()) {
                call.cancel();
            }
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                Call c = call;
                if (c != null) {
                    c.cancel();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
