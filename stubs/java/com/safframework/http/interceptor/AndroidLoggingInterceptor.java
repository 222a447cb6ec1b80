// Stand-in for android-logging-interceptor (com.safframework): an OkHttp interceptor that logs
// each request and its response (line, headers, short text bodies) to logcat.
package com.safframework.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class AndroidLoggingInterceptor {

    private static final String TAG = "OkHttp";
    private static final long MAX_BODY = 64 * 1024;

    /**
     * @param isDebug          false gives an interceptor that logs nothing
     * @param hideVerticalLine true logs the lines without the left border
     */
    public static Interceptor build(boolean isDebug, boolean hideVerticalLine) {
        if (!isDebug) {
            return chain -> chain.proceed(chain.request());
        }
        String border = hideVerticalLine ? "" : "│ ";
        return chain -> {
            Request request = chain.request();
            StringBuilder out = new StringBuilder();
            out.append(border).append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
            out.append(indent(request.headers().toString(), border));
            RequestBody body = request.body();
            if (body != null && isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                out.append(border).append(buffer.readUtf8()).append('\n');
            }
            Log.d(TAG, out.toString());

            long start = System.nanoTime();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                Log.d(TAG, border + "<-- HTTP FAILED: " + e + " " + request.url());
                throw e;
            }
            long ms = (System.nanoTime() - start) / 1_000_000;
            out.setLength(0);
            out.append(border).append("<-- ").append(response.code()).append(' ').append(response.message())
                    .append(' ').append(request.url()).append(" (").append(ms).append("ms)\n");
            out.append(indent(response.headers().toString(), border));
            if (response.body() != null && isText(response.body().contentType())) {
                out.append(border).append(response.peekBody(MAX_BODY).string()).append('\n');
            }
            Log.d(TAG, out.toString());
            return response;
        };
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("form");
    }

    private static String indent(String lines, String border) {
        StringBuilder out = new StringBuilder();
        for (String line : lines.split("\n")) {
            if (!line.isEmpty()) {
                out.append(border).append(line).append('\n');
            }
        }
        return out.toString();
    }
}
