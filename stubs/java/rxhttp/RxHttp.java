// Stand-in for RxHttp's generated RxHttp class (RxHttp is not served on Maven Central): builds a
// request from its Param and runs it over the OkHttp client that RxHttpPlugins holds. The
// toObservable* results run the call on RxJava's io scheduler; RxLife brings them to the main thread.
package rxhttp;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import cn.melveno.smarthouse.http.parser.PageList;
import cn.melveno.smarthouse.http.parser.ResponseParser;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.JsonArrayParam;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.Converter;

public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> {

    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url));
    }

    public static RxHttpJsonArrayParam postJsonArray(String url) {
        return new RxHttpJsonArrayParam(new JsonArrayParam(url));
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return self();
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return self();
    }

    /**
     * The tag RxHttpPlugins.cancelAll(tag) cancels by.
     */
    public R tag(Object tag) {
        param.tag(tag);
        return self();
    }

    /** Every request goes to the network, the one mode there is. */
    public R setCacheMode(CacheMode cacheMode) {
        return self();
    }

    /**
     * The body as text, whatever its content.
     */
    public CallObservable<String> toObservableString() {
        return new CallObservable<>(this::buildRequest, response -> response.body().string());
    }

    /**
     * The body read through the app's ResponseParser as {code, msg, data} with data of type type.
     */
    public <T> CallObservable<T> toObservableResponse(Class<T> type) {
        return new CallObservable<>(this::buildRequest, new ResponseParser<T>(type));
    }

    public <T> CallObservable<List<T>> toObservableResponseList(Class<T> type) {
        return new CallObservable<>(this::buildRequest,
                new ResponseParser<List<T>>(TypeToken.getParameterized(List.class, type).getType()));
    }

    public <T> CallObservable<PageList<T>> toObservableResponsePageList(Class<T> type) {
        return new CallObservable<>(this::buildRequest,
                new ResponseParser<PageList<T>>(TypeToken.getParameterized(PageList.class, type).getType()));
    }

    /**
     * Writes the body to destPath (replacing any file there) and emits destPath.
     */
    public CallObservable<String> toDownloadObservable(String destPath) {
        return new CallObservable<>(this::buildRequest, response -> {
            File file = new File(destPath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (ResponseBody body = response.body()) {
                Files.copy(body.byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return destPath;
        });
    }

    /**
     * Runs the request on the calling thread; a String type gets the body text, any other type
     * the body parsed with Gson.
     */
    public <T> T executeClass(Class<T> type) throws IOException {
        Parser<T> parser = response -> type == String.class
                ? type.cast(response.body().string())
                : Converter.convertTo(response, (Type) type);
        try (Response response = CallObservable.execute(RxHttpPlugins.getOkHttpClient().newCall(buildRequest()))) {
            return parser.onParse(response);
        }
    }

    private Request buildRequest() {
        RxHttpPlugins.onParamAssembly(param);
        return param.buildRequest();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }
}
