/*
 * Configures the single OkHttp client that RxHttp uses for its requests: a shared cookie jar, a
 * logging interceptor switched by the debug flag, 15-second connect, read and write timeouts, and
 * a User-Agent header added to every request's parameters.
 */
package cn.melveno.smarthouse.http;

import android.app.Application;

import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.http.cookie.CookieManger;

import com.safframework.http.interceptor.AndroidLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;

public class RxHttpManager {

    private static CookieManger cookieManger;

    public static void init(Application application) {
        RxHttpPlugins.init(new OkHttpClient.Builder()
                .cookieJar(getCookieManger(application))
                .addInterceptor(AndroidLoggingInterceptor.build(Constant.isAppDebug, true))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build())
                .setOnParamAssembly(p -> p.addHeader("User-Agent", "Android"));
    }

    /**
     * Creates the cookie jar on the first call and returns that same instance afterwards, ignoring
     * the argument on later calls.
     */
    public static CookieManger getCookieManger(Application application) {
        if (cookieManger == null) {
            cookieManger = new CookieManger(application);
        }
        return cookieManger;
    }
}
