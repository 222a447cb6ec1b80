// Stand-in for RxHttp's RxHttpPlugins: holds the one OkHttp client every RxHttp request uses and
// the hook applied to each request's Param, and cancels running requests.
package rxhttp;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Consumer<Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /**
     * Runs on every request's Param just before the request is built.
     */
    public RxHttpPlugins setOnParamAssembly(Consumer<Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /**
     * A plain client until init is called.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            plugins.okClient = new OkHttpClient();
        }
        return plugins.okClient;
    }

    static void onParamAssembly(Param<?> param) {
        Consumer<Param<?>> consumer = plugins.onParamAssembly;
        if (consumer != null) {
            try {
                consumer.accept(param);
            } catch (Exception e) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    public static void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }

    /**
     * Cancels the queued and running requests that carry this tag.
     */
    public static void cancelAll(Object tag) {
        if (tag == null) {
            return;
        }
        Dispatcher dispatcher = getOkHttpClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
